/*
 * Fetches a URL off the main thread and delivers the body through a Handler message. The
 * constructor starts the thread, so building the object is the whole call, and the result arrives
 * on the handler's thread.
 */
package com.calvotra.fishin2go.misc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs an HTTP GET on its own thread and hands the body to the handler as "response"; a failed
 * request hands on "".
 */
public class AsyncHttpRequest extends Thread {
	private final String mUrl;
	private final Handler mHandler;

	public AsyncHttpRequest(String url, Handler handler) {
		mUrl = url;
		mHandler = handler;
		// The fields are assigned before start, so run sees them.
		start();
	}

	@Override
	public void run() {
		String response = "";
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			try {
				// Any status other than 200 leaves the response empty.
				if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[1024];
					int len;
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
					in.close();
					response = out.toString("UTF-8");
				}
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Message msg = mHandler.obtainMessage();
		Bundle data = new Bundle();
		data.putString("response", response);
		msg.setData(data);
		mHandler.sendMessage(msg);
	}
}
