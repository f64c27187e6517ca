/*
 * Looks up a user-entered domain on the WHOIS server WHOIS_SERVER. The button refuses an empty
 * domain with a toast, else starts WhoisTask, which on a worker thread connects to the server's
 * port 43, sends the domain and CRLF and reads the reply to its end. When that reply names the
 * domain's own server in a "refer:" line, it asks that server the same way once more. It shows the
 * last reply it got in the text view, with the toolbar progress shown while it runs.
 */
package com.talsavel.wifimaster.networktool;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talsavel.wifimaster.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WhoisFragment extends ToolFragment {
    /**
     * The WHOIS server asked first for every domain.
     */
    static final String WHOIS_SERVER = "whois.iana.org";
    static final int WHOIS_PORT = 43;
    static final int CONNECT_TIMEOUT = 10000;
    static final int READ_TIMEOUT = 15000;
    /**
     * The line of a registry's answer that names the server holding the domain itself.
     */
    static final Pattern REFER = Pattern.compile("(?im)^refer:\\s*(\\S+)");

    View view;
    EditText domainedt;
    Button btn;
    TextView resulttv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_whois, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        domainedt = view.findViewById(R.id.whoisDomainEdt);
        btn = view.findViewById(R.id.btnWhois);
        resulttv = view.findViewById(R.id.tvWhoisResult);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLookup();
            }
        });
    }

    private void startLookup() {
        hideKeyboard(domainedt);

        String domain = domainedt.getText().toString().trim();
        if (domain.isEmpty()) {
            Toast.makeText(con, R.string.tools_enter_domain, Toast.LENGTH_SHORT).show();
            return;
        }
        run(new WhoisTask(domain));
    }

    /**
     * Answers the server's reply text, or null when the connection or the read failed.
     */
    class WhoisTask extends AsyncTask<Void, Void, String> {
        final String domain;

        WhoisTask(String domain) {
            this.domain = domain;
        }

        @Override
        protected void onPreExecute() {
            resulttv.setText("");
            showProgress(true);
        }

        @Override
        protected String doInBackground(Void... params) {
            String reply = query(WHOIS_SERVER);
            // The registry's answer names the server that holds the domain itself; one referral
            // is followed, and its answer is shown when that server can be reached.
            Matcher refer = REFER.matcher(reply == null ? "" : reply);
            if (refer.find()) {
                String referred = query(refer.group(1));
                if (referred != null) return referred;
            }
            return reply;
        }

        /**
         * Asks server for the domain on WHOIS_PORT; answers its reply, or null on failure.
         */
        String query(String server) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(server, WHOIS_PORT), CONNECT_TIMEOUT);
                socket.setSoTimeout(READ_TIMEOUT);
                OutputStream out = socket.getOutputStream();
                out.write((domain + "\r\n").getBytes(Charset.forName("UTF-8")));
                out.flush();
                InputStream in = socket.getInputStream();
                Reader reader = new InputStreamReader(in, Charset.forName("UTF-8"));
                StringBuilder sb = new StringBuilder();
                char[] buffer = new char[4096];
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, n);
                }
                return sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPostExecute(String reply) {
            showProgress(false);
            if (!isAdded()) return;
            if (reply == null) {
                Toast.makeText(con, R.string.tools_whois_failed, Toast.LENGTH_SHORT).show();
            } else {
                resulttv.setText(reply);
            }
        }

        @Override
        protected void onCancelled(String reply) {
            if (asyncTask == this) showProgress(false);
        }
    }
}
