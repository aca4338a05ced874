/*
 * Plain mutable bean holding one number and two strings, a note and a URL, each read and written
 * only through its matching getter and setter.
 */
package com.selvovan.model;

public class CheckUp {
	/**
	 * Stays 0 until set; both strings stay null.
	 */
	private int number;
	private String upgrade_note;
	private String download_url;

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public String getUpgrade_note() {
		return upgrade_note;
	}

	public void setUpgrade_note(String upgrade_note) {
		this.upgrade_note = upgrade_note;
	}

	public String getDownload_url() {
		return download_url;
	}

	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}
}
