/*
 * Pings a user-entered host a chosen number of times with a chosen gap and lists each reply line,
 * newest first. The button handler reads host, count and delay into fields, hands the host to
 * MyUtility.addping, and starts PingTask, whose background step runs doPing. doPing calls pingHost
 * once per round; pingHost runs the system ping command and posts the second output line to the
 * list on the UI thread. State is shared through the ms list, the proc field and con, which
 * onAttach must set before onActivityCreated uses it.
 */
package com.talsavel.wifimaster.networktool;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.talsavel.wifimaster.ConnectivityReceiver;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.adapter.CustomPingAdapter;
import com.talsavel.wifimaster.binding.utils.AdConstants;
import com.talsavel.wifimaster.binding.utils.AppConstants;
import com.talsavel.wifimaster.util.MyUtility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class PingFragment  extends Fragment {
    View view;
    ListView tv;
    int delay;
    int count;
    ImageButton btn;
    /**
     * Context from onAttach; used for adapters, toasts, the input method service and PingTask's
     * dialog.
     */
    Context con;
    EditText cntedt,timeedt;
    String txtHost;
    String host;
    /**
     * Reply lines shown in the list, newest at index 0; replaced with a fresh list on each button
     * press and added to by UI-thread runnables in pingHost.
     */
    ArrayList<String> ms;
    AutoCompleteTextView hostedt ;
    ArrayList<Float> ttl;
    /**
     * Process of the current ping round; each pingHost call overwrites it before reading from it.
     */
    Process proc;
    ArrayAdapter<String> adapter;
    /**
     * Most recent PingTask run; onStop checks its status to cancel a run still in progress.
     */
    AsyncTask asyncTask;
    AdRequest interstial_adRequest;
    InterstitialAd admob_interstitial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ping_layout, container, false);


        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        try {

            ttl = new ArrayList<Float>();
            tv = view.findViewById(R.id.Calender);
            btn = view.findViewById(R.id.btn);

            hostedt = view.findViewById(R.id.hostedt);
            // The string array from MyUtility.getping feeds the autocomplete dropdown; when it is
            // null the adapter stays null until a later press builds it.
            String ar[] = MyUtility.getping(getActivity());
            if (ar != null){
                try {
                    adapter = new ArrayAdapter<String>(con, android.R.layout.simple_dropdown_item_1line, new ArrayList<String>(java.util.Arrays.asList(ar)));
                    hostedt.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            setHasOptionsMenu(false);
            timeedt = view.findViewById(R.id.edtTime);

            cntedt = view.findViewById(R.id.edTCount);
            txtHost  = hostedt.getText().toString();
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                public void onClick(View v) {
                    try {
                        ms = new ArrayList<String>();
                        boolean isConnected = ConnectivityReceiver.isConnected();
                        if (isConnected){
                            try {
                            InputMethodManager inputMethodManager = (InputMethodManager)con.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(hostedt.getWindowToken(), 0);

                            host  = hostedt.getText().toString();
                            // parseInt throws NumberFormatException for an empty or non-numeric
                            // count or delay field; the catch below shows a message, so no ping
                            // starts.
                            count = Integer.parseInt(cntedt.getText().toString());
                            // Used as milliseconds by doPing's sleep and divided by 1000 for
                            // ping's wait option.
                            delay = Integer.parseInt(timeedt.getText().toString());
                            if (ms.size() > 1 && ttl.size() > 1){
                                ms.clear();
                                ttl.clear();
                            }
                            AdConstants.ADD_COUNT++;
                            // A new PingTask is made for each press because an AsyncTask instance
                            // can run only once; a run still in progress is cancelled first.
                            if (asyncTask != null) asyncTask.cancel(true);
                            asyncTask = new PingTask();

                                if (host != null) {
                                    // addping's result gates the dropdown update: when true the
                                    // host is added to the existing adapter, or, if no adapter
                                    // exists yet, one is built from getping's array.
                                    if (MyUtility.addping(getActivity(), host)){
                                        if (host != null) {
                                            if (adapter != null) {
                                                try {
                                                    adapter.add(host);
                                                    adapter.notifyDataSetChanged();

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                try {
                                                    String ar[] = MyUtility.getping(getActivity());
                                                    if (ar != null){
                                                        adapter = new ArrayAdapter<String>(con, android.R.layout.simple_dropdown_item_1line, new ArrayList<String>(java.util.Arrays.asList(ar)));
                                                        hostedt.setAdapter(adapter);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            // From Honeycomb on, execute() runs tasks one at a time on a serial
                            // executor, so the thread pool lets a new run start while an earlier
                            // one is still sleeping.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            else asyncTask.execute();

                            }catch (NumberFormatException e) {
                                Toast.makeText(con, "Enter a number of pings and a delay", Toast.LENGTH_SHORT).show();
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            Toast.makeText(con, "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        setTextSelection();
    }

    private void setTextSelection() {
        AppConstants.setEditTextSelection(timeedt);
        AppConstants.setEditTextSelection(cntedt);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int doPing(int count, int delay, String host){
        int successCount = 0;
        int currCount = 0;
        while(currCount < count) {
            try {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    // The session was cancelled, as onStop does; no further round starts.
                    break;
                }

                if (pingHost(host, delay) == 0) {
                    successCount++;
                }

                currCount++;
            }catch (Exception e){
                e.printStackTrace();
                break;
            }
        }
        return successCount;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int pingHost(String host, int delay){
        // The wait option gets delay / 1000 in whole seconds by integer division: a delay of 2500
        // gives 2, and any delay under 1000 gives 0.
        Runtime runtime = Runtime.getRuntime();
        // The host is passed as a single argument so user input cannot add extra ping options
        String[] command = {"ping", "-c", "1", "-W", String.valueOf(delay / 1000), String.valueOf(host).trim()};

        try {
            proc = runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Output is read to its end before waitFor below, so the process is not left blocked
            // on a full output pipe.
            BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            String str;
            StringBuilder sb = new StringBuilder();

            while ((str = br.readLine()) != null) {
                sb.append(str);
                sb.append('\n');
            }

            final String[] lines = sb.toString().split("\\n");
            if (lines.length > 1) {
                try {
                    // The list and its adapter are touched only on the UI thread; getActivity() is
                    // null once the fragment is detached, and the surrounding catch absorbs the
                    // resulting exception.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ms.add(0,lines[1]);
                                // A new CustomPingAdapter over the same ms list is set on every
                                // reply.
                                CustomPingAdapter adp = new CustomPingAdapter(con,ms);
                                tv.setAdapter(adp);
                                adp.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(con, "Invalid URL or Host", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            proc.waitFor();
        } catch (InterruptedException e) {
            // Kept for doPing, whose next sleep then ends the session.
            Thread.currentThread().interrupt();
        }

        // Destroying the finished process also closes its pipes and the reader on them.
        try {
            return proc.exitValue();
        } finally {
            proc.destroy();
        }
    }

    /**
     * Background runner for one ping session: shows the toolbar progress indicator, runs doPing on
     * a worker thread, then hides the indicator. doPing's success count is not kept.
     */
    public class PingTask extends AsyncTask<Object,Object,Void>{
        /**
         * Built from con when the task is constructed, so PingTask must be created while the
         * fragment is attached.
         */
        ProgressDialog mDialog = new ProgressDialog(con);
        ArrayList<String> finalList;

        @Override
        protected void onPreExecute() {
            try {
                AppConstants.makeVisibleToolbarPBFragment(getActivity(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        protected Void doInBackground(Object... params) {
            try {

                if(isCancelled()){

                }
                try {
                    doPing(count,delay,host);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                AppConstants.makeVisibleToolbarPBFragment(getActivity(), false);
                mDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (asyncTask != null && asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                AppConstants.makeVisibleToolbarPBFragment(getActivity(), false);
                asyncTask.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        this.con = context;
        super.onAttach(context);
    }
}
