/*
 * Wraps one shared AsyncHttpClient so screens send GET and POST requests by query string alone.
 * Both methods prefix server and pass the handler on, and the client calls it back when the reply
 * arrives.
 */
package com.selvovan.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.HttpEntity;

/**
 * Every call goes to the server address followed by its query, such as "c=xhs&a=menu".
 */
public class Api {
	// The one setting for the server address; the query is appended to it.
	public static String server = "http://127.0.0.1:8080/?";
	/**
	 * A single client serves every call and is created once with the class.
	 */
	private static final AsyncHttpClient client = new AsyncHttpClient();

	public static void get(String query, RequestParams params, ResponseHandlerInterface handler) {
		client.get(server + query, params, handler);
	}

	public static void post(Context context, String query, HttpEntity entity, String contentType, ResponseHandlerInterface handler) {
		client.post(context, server + query, entity, contentType, handler);
	}
}
