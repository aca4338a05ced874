/*
 * Entry data for the sub menu screens: id is sent as the "tid" extra, and name is the row text.
 */
package com.selvovan.model;

/**
 * One entry of a menu; call tells what a tap opens ("xhs_mlist" or "thread_read").
 */
public class SubMenu {
	private String id;
	private String name;
	private String call;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCall() {
		return call;
	}
}
