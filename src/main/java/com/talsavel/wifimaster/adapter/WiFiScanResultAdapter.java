/*
 * Shows Wi-Fi scan results in a RecyclerView and runs connect, disconnect and forget actions from
 * row taps. Each bind picks a signal-strength icon, then one of three state icons by comparing the
 * row's name with the connected SSID and reading its pwd and status flags. A tap opens one of
 * three things: a details dialog for the connected network, a password dialog that hands off to
 * finallyConnect, or a details dialog whose Connect runs connectToPublic. The connect helpers run
 * on new threads and post their icon changes back through con.runOnUiThread.
 */
package com.talsavel.wifimaster.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsavel.wifimaster.CustomDialogClass;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.model.wifi.WifiRowModel;

import java.util.ArrayList;
import java.util.List;

import static android.content.ContentValues.TAG;
import static android.content.Context.WIFI_SERVICE;

public class WiFiScanResultAdapter extends RecyclerView.Adapter<WiFiScanResultAdapter.Holder> {
    /**
     * Activity that owns the dialogs and runs the icon updates posted from the connect threads.
     */
    Activity con;
    WifiManager  mainWifi;
    NetworkInfo mWifi;
    ConnectivityManager connManager;
    /**
     * Bind, click and count all index straight into this list, so it has to change together with a
     * matching notify call.
     */
    ArrayList<WifiRowModel> wifiListt;

    public WiFiScanResultAdapter(Activity con, ArrayList<WifiRowModel> wifiListt) {
        this.con = con;
        this.wifiListt = wifiListt;


        // Services come from the application context, so the long-lived WifiManager does not hold
        // on to the activity.
        mainWifi = (WifiManager) con.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        connManager = (ConnectivityManager) con.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

    }

    /**
     * Replaces the connected network with a pre-shared-key config for ssid. It removes the
     * connection's current network id, saves, and adds the new config. It then disconnects and
     * enables the new id with disableOthers true before reconnecting, so the reconnect lands on
     * it.
     */
    public static void ConnectToWiFi(String ssid, String password, Context con) {
        WifiConfiguration conf = new WifiConfiguration();
        // WifiConfiguration takes ASCII SSIDs and keys inside double quotes, so ssid Home is
        // stored as "Home" with the quotes included.
        conf.SSID = String.format("\"%s\"", ssid);
        conf.preSharedKey = String.format("\"%s\"", password);

        WifiManager wifiManager = (WifiManager) con.getSystemService(WIFI_SERVICE);
        wifiManager.removeNetwork(wifiManager.getConnectionInfo().getNetworkId());
        wifiManager.saveConfiguration();
        int netId = wifiManager.addNetwork(conf);
        wifiManager.disconnect();
        wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_item, parent, false);
        return new Holder(root);
    }

    /**
     * Runs on the worker thread that connectToWifi starts. Only the icon change is posted to the
     * UI thread; the WifiManager calls stay on the calling thread. The row shows imgconnect until
     * a later bind resets it.
     */
    private void finallyConnect(final String networkPass, final String networkSSID, final Activity con, final Holder holder) {
        con.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "run: PRIVATE - >");
                holder.imgconnect.setVisibility(View.VISIBLE);
                holder.im_icon.setVisibility(View.GONE);
                holder.imgmatch.setVisibility(View.GONE);
            }
        });
        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = String.format("\"%s\"", networkSSID);
        conf.preSharedKey = String.format("\"%s\"", networkPass);


        WifiManager wifiManager = (WifiManager) con.getApplicationContext().getSystemService(WIFI_SERVICE);
        // The config is added once through a freshly fetched manager. That id is then removed
        // through mainWifi and saved, and the config is added again; the id from the second add is
        // the one enabled.
        int netId = wifiManager.addNetwork(conf);
        mainWifi.removeNetwork(netId);
        mainWifi.saveConfiguration();
        int netId1 = mainWifi.addNetwork(conf);
        // Disconnecting first and enabling with disableOthers true leaves the new id as the only
        // candidate for reconnect.
        mainWifi.disconnect();
        mainWifi.enableNetwork(netId1, true);
        mainWifi.reconnect();


    }

    /**
     * Called on a worker thread by the details dialog's Connect button. Like finallyConnect, it
     * posts the icon change and does the WifiManager work on the calling thread.
     */
    public void connectToPublic(String PWD, String SSID, Holder holder) {
        con.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                holder.imgconnect.setVisibility(View.VISIBLE);
                holder.im_icon.setVisibility(View.GONE);
                holder.imgmatch.setVisibility(View.GONE);
            }
        });
        WifiConfiguration conf = new WifiConfiguration();
        // Builds a config with key management NONE. A non-empty PWD goes in quotes into WEP key
        // slot 0 with a WEP40 group cipher; an empty one leaves the network open. The config is
        // then enabled and reconnected.
        if (!TextUtils.isEmpty(PWD)) {
            conf.wepKeys[0] = "\"" + PWD + "\"";
            conf.wepTxKeyIndex = 0;
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        }
        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        conf.SSID = String.format("\"%s\"", SSID);


        // A saved network is enabled through its own config, which holds its key.
        int netId = savedNetworkId(conf.SSID);
        if (netId == -1) {
            netId = mainWifi.addNetwork(conf);
        }
        mainWifi.disconnect();
        mainWifi.enableNetwork(netId, true);
        mainWifi.reconnect();


        // A second config is added afterwards with the SSID in two pairs of quotes, so Cafe
        // becomes ""Cafe"". Its id is not enabled.
        WifiConfiguration conf1 = new WifiConfiguration();
        conf1.SSID = "\"\"" + SSID + "\"\"";
        conf1.preSharedKey = "\"" + PWD + "\"";
        mainWifi.addNetwork(conf1);
    }

    /**
     * The id of the last saved config whose SSID equals quotedSsid, or -1 when none is saved.
     */
    private int savedNetworkId(String quotedSsid) {
        int netId = -1;
        List<WifiConfiguration> saved = mainWifi.getConfiguredNetworks();
        for (int i = 0; saved != null && i < saved.size(); i++) {
            if (quotedSsid.equals(saved.get(i).SSID)) {
                netId = saved.get(i).networkId;
            }
        }
        return netId;
    }

    /**
     * Each bind sets the signal icon and all three state icons, because holders are reused and any
     * icon left untouched would keep a previous row's state. Exceptions are only logged, so a
     * failing row keeps what it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        try {


            holder.tv_title.setText(wifiListt.get(position).getWifiName());


            // dBm buckets: above -50 gives icon 4, -60 to -50 icon 3, -70 to -60 icon 2, below -70
            // icon 1. A boundary value falls into the earlier branch, so both -50 and -60 show
            // icon 3 and -70 shows icon 2.
            if (wifiListt.get(position).getSignalstrength() > -50) {
                holder.signal.setImageResource(R.mipmap.ic_header_wifi_4);
            } else if (wifiListt.get(position).getSignalstrength() >= -60 && wifiListt.get(position).getSignalstrength() <= -50) {
                holder.signal.setImageResource(R.mipmap.ic_header_wifi_3);
            } else if (wifiListt.get(position).getSignalstrength() >= -70 && wifiListt.get(position).getSignalstrength() <= -60) {
                holder.signal.setImageResource(R.mipmap.ic_header_wifi_2);
            } else if (wifiListt.get(position).getSignalstrength() < -70) {
                holder.signal.setImageResource(R.mipmap.ic_header_wifi_1);
            }


            // getSSID() returns the network name wrapped in quotes
            if (mainWifi.getConnectionInfo().getSSID().equals("\"" + wifiListt.get(position).getWifiName() + "\"")) {
                // The connected network shows only im_icon. Otherwise a row with pwd or status
                // equal to 1 shows imgmatch, and any other row shows none of the three.
                Log.i(TAG, "onBindViewHolder: MATCH");
                holder.im_icon.setVisibility(View.VISIBLE);
                holder.imgmatch.setVisibility(View.GONE);
                holder.imgconnect.setVisibility(View.GONE);
            } else if (wifiListt.get(position).getPwd() == 1) {
                holder.imgmatch.setVisibility(View.VISIBLE);
                holder.im_icon.setVisibility(View.GONE);
                holder.imgconnect.setVisibility(View.GONE);
            } else if (wifiListt.get(position).getStatus() == 1) {
                holder.imgmatch.setVisibility(View.VISIBLE);
                holder.im_icon.setVisibility(View.GONE);
                holder.imgconnect.setVisibility(View.GONE);
            } else {
                holder.imgmatch.setVisibility(View.GONE);
                holder.im_icon.setVisibility(View.GONE);
                holder.imgconnect.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a password dialog for wifiSSID. A valid entry starts finallyConnect on a new thread
     * and dismisses the dialog; Cancel only dismisses.
     */
    private void connectToWifi(final String wifiSSID, final Holder holder, final Activity con, int pos) {
        final Dialog dialog = new Dialog(con);
        dialog.setContentView(R.layout.connect);
        dialog.setTitle("");


        TextView textSSID = dialog.findViewById(R.id.textSSID1);
        Button dialogButton = dialog.findViewById(R.id.okButton);
        Button cancelButton = dialog.findViewById(R.id.cancelButton);

        final EditText textPassword = dialog.findViewById(R.id.textPassword);

        textSSID.setText(wifiSSID);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String networkPass = textPassword.getText().toString().trim();

                // Only trimmed passwords of at least eight characters pass. "secret7" has seven,
                // so it gets "Invalid Password" and the dialog stays open for another try.
                if (!TextUtils.isEmpty(networkPass) && networkPass.length() >= 8) {

                    if (networkPass != null) {
                        if (!networkPass.isEmpty()) {
                            // The connect work leaves the click's UI thread; finallyConnect posts
                            // its icon change back itself.
                            new Thread() {
                                public void run() {
                                    finallyConnect(networkPass, wifiSSID, con, holder);
                                }
                            }.start();
                        } else {
                            textPassword.setError("Enter Password");
                        }
                    } else {
                        textPassword.setError("Enter Password");
                    }
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    textPassword.setError("Invalid Password");
                }


            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        try {
            // isShowing keeps the dialog from being shown twice, and any exception from show is
            // only logged.
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row's status value is its view type, so rows with different status use separate
        // holder pools even though onCreateViewHolder inflates one layout for all.
        return wifiListt.get(position).getStatus();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they move whenever the list is reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        return wifiListt.size();
    }

    /**
     * Each holder listens for clicks on its own row container rv. A tap is resolved against the
     * adapter's data at click time, not at bind time.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout rv;
        TextView tv_title;

        ImageView imgmatch,signal,imgconnect, im_icon;
        View heading_definer;
        View viewBottom;

        public Holder(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            tv_title = itemView.findViewById(R.id.tv);
            im_icon = itemView.findViewById(R.id.img);
            imgmatch = itemView.findViewById(R.id.imgmatch);
            signal = itemView.findViewById(R.id.signal);
            imgconnect = itemView.findViewById(R.id.imgconnect);
            viewBottom = itemView.findViewById(R.id.viewBottom);
            rv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            try {
                // getAdapterPosition returns -1 while the row is being removed or laid out.
                // get(-1) then throws, the outer catch only logs it, and the tap is dropped.
                final int p = getAdapterPosition();
                Log.i(TAG, "onClick: NAME - >" + wifiListt.get(p).getWifiName());


                String currentWifi = mainWifi.getConnectionInfo().getSSID();
                // getSSID wraps the name in quotes, so one character is cut from each end before
                // comparing; the quoted Home becomes Home.
                boolean status = currentWifi.substring(1, currentWifi.length() - 1).equals(wifiListt.get(p).getWifiName());
                if (status) {


                    // Same dBm thresholds as the signal icon, mapped to Excellent, Good, Fair and
                    // Normal; -65 gives Fair.
                    String signalQuality = "";
                    if (wifiListt.get(p).getSignalstrength() > -50) {
                        signalQuality = "Excellent";
                    } else if (wifiListt.get(p).getSignalstrength() >= -60 && wifiListt.get(p).getSignalstrength() <= -50) {
                        signalQuality = "Good";
                    } else if (wifiListt.get(p).getSignalstrength() >= -70 && wifiListt.get(p).getSignalstrength() <= -60) {
                        signalQuality = "Fair";
                    } else if (wifiListt.get(p).getSignalstrength() < -70) {
                        signalQuality = "Normal";
                    }

                    final Dialog dialog = new Dialog(con);
                    dialog.setContentView(R.layout.wifi_alert);
                    dialog.setTitle("");
                    dialog.setCancelable(true);
                    Button btnConnect = dialog.findViewById(R.id.btnConnect);
                    Button btnForget = dialog.findViewById(R.id.btnForget);
                    Button btnCancel = dialog.findViewById(R.id.btnCancel);

                    TextView txtWifiName = dialog.findViewById(R.id.txtwifiName);
                    TextView txtsignal = dialog.findViewById(R.id.txtsignal);
                    TextView txtsecurity = dialog.findViewById(R.id.txtsecurity);

                    txtWifiName.setText(wifiListt.get(p).getWifiName());
                    txtsignal.setText(signalQuality);
                    txtsecurity.setText(wifiListt.get(p).getCapabilitites());

                    // For the connected network, the Connect button is relabelled Disconnect. It
                    // only drops the connection and switches this row to imgconnect until the next
                    // bind.
                    btnConnect.setText("Disconnect");
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // Forget always disconnects first. From API 23 an app may remove only network
                    // configurations it created itself, so newer devices show CustomDialogClass
                    // instead. Older ones remove the connected id and save.
                    btnForget.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                mainWifi.disconnect();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    CustomDialogClass customDialogClass = new CustomDialogClass(con);
                                    customDialogClass.show();
                                } else {
                                    WifiManager wifiManager = (WifiManager) con.getApplicationContext().getSystemService(WIFI_SERVICE);

                                    int netId = wifiManager.getConnectionInfo().getNetworkId();
                                    wifiManager.removeNetwork(netId);
                                    wifiManager.saveConfiguration();
                                }

                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    btnConnect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                mainWifi.disconnect();
                                im_icon.setVisibility(View.GONE);
                                imgmatch.setVisibility(View.GONE);
                                imgconnect.setVisibility(View.VISIBLE);

                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    try {
                        if (!dialog.isShowing())
                            dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning here keeps the connected network out of the connect flows below.
                    return;
                }


                // Rows with neither status nor pwd equal to 1 get the password dialog. Rows with
                // either flag fall through to the details dialog, whose Connect calls
                // connectToPublic.
                if (wifiListt.get(p).getStatus() != 1 && wifiListt.get(p).getPwd() != 1) {
                    connectToWifi(wifiListt.get(p).getWifiName(), Holder.this, con, p);
                    return;
                }


                try {


                    String connected_wifi_ssid = mainWifi.getConnectionInfo().getSSID();

                    // getSSID can return null, so the quotes are stripped only when a value came
                    // back.
                    if (connected_wifi_ssid != null) {
                        connected_wifi_ssid = connected_wifi_ssid.substring(1, connected_wifi_ssid.length() - 1);
                    }


                    String signalQuality = "";
                    if (wifiListt.get(p).getSignalstrength() > -50) {
                        signalQuality = "Excellent";
                    } else if (wifiListt.get(p).getSignalstrength() >= -60 && wifiListt.get(p).getSignalstrength() <= -50) {
                        signalQuality = "Good";
                    } else if (wifiListt.get(p).getSignalstrength() >= -70 && wifiListt.get(p).getSignalstrength() <= -60) {
                        signalQuality = "Fair";
                    } else if (wifiListt.get(p).getSignalstrength() < -70) {
                        signalQuality = "Normal";
                    }

                    final Dialog dialog = new Dialog(con);
                    dialog.setContentView(R.layout.wifi_alert);
                    dialog.setTitle("");
                    // This dialog is not cancelable, so only its buttons close it.
                    dialog.setCancelable(false);
                    Button btnConnect = dialog.findViewById(R.id.btnConnect);
                    Button btnForget = dialog.findViewById(R.id.btnForget);
                    Button btnCancel = dialog.findViewById(R.id.btnCancel);

                    TextView txtWifiName = dialog.findViewById(R.id.txtwifiName);
                    TextView txtsignal = dialog.findViewById(R.id.txtsignal);
                    TextView txtsecurity = dialog.findViewById(R.id.txtsecurity);

                    txtWifiName.setText(wifiListt.get(p).getWifiName());
                    txtsignal.setText(signalQuality);
                    txtsecurity.setText(wifiListt.get(p).getCapabilitites());

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    btnForget.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    CustomDialogClass customDialogClass = new CustomDialogClass(con);
                                    customDialogClass.show();
                                } else {
                                    // Below API 23, the saved config whose SSID matches the
                                    // row's is removed and the change saved.
                                    int netId = savedNetworkId(String.format("\"%s\"", wifiListt.get(p).getWifiName()));
                                    WifiManager wifiManager = (WifiManager) con.getApplicationContext().getSystemService(WIFI_SERVICE);

                                    wifiManager.removeNetwork(netId);
                                    wifiManager.saveConfiguration();
                                }

                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    btnConnect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The name is read on the UI thread at click time, so the worker
                                // thread only calls connectToPublic with it.
                                final String name = wifiListt.get(p).getWifiName();
                                new Thread() {
                                    public void run() {
                                        connectToPublic("", name, Holder.this);
                                    }
                                }.start();


                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    try {
                        if (!dialog.isShowing())
                            dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }


    /**
     * Builds a config for SSID with security chosen by type, then enables it, saves and turns
     * Wi-Fi on. A null SSID throws IllegalArgumentException before anything is built. type is used
     * without a check, so a null type throws NullPointerException at the first comparison.
     */
    public void addWifiConfig(Context context, String SSID, String password, String type) {
        Log.d(TAG, "Inside addWifiConfig...");
        WifiConfiguration conf = null;

        if (SSID == null) {
            throw new IllegalArgumentException("Required parameters can not be NULL #");
        }
        conf = new WifiConfiguration();
        // The SSID is wrapped in quotes on every API level, so Cafe becomes "Cafe".
        conf.SSID = "\"" + SSID + "\"";
        Log.d(TAG, "Security Type :: " + type);
        // type is matched case-insensitively. "wep" fills WEP key slot 0, and "none" sets only key
        // management NONE. "wpa", "wpa2" or "WPA/WPA2 PSK" set a quoted pre-shared key with
        // TKIP and CCMP ciphers and both the RSN and WPA protocols. Any other type leaves only the
        // SSID set.
        if (type.equalsIgnoreCase("WEP")) {
            conf.wepKeys[0] = password;
            conf.wepTxKeyIndex = 0;
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        } else if (type.equalsIgnoreCase("NONE")) {
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if ("WPA".equalsIgnoreCase(type) ||
                "WPA2".equalsIgnoreCase(type) ||
                "WPA/WPA2 PSK".equalsIgnoreCase(type)) {
            conf.preSharedKey = "\"" + password + "\"";
            conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            conf.status = WifiConfiguration.Status.ENABLED;
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        }

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        int id = wifiManager.addNetwork(conf);
        // addNetwork returns -1 when it fails, and that id goes to enableNetwork unchanged.
        // Enabling uses disableOthers true; saving and switching Wi-Fi on come last.
        wifiManager.enableNetwork(id, true);
        wifiManager.saveConfiguration();
        wifiManager.setWifiEnabled(true);
    }


}
