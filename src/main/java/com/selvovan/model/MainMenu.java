/*
 * One menu: a display name plus its submenu entries, read by MainActivity's adapter.
 */
package com.selvovan.model;

import java.util.ArrayList;

public class MainMenu {
	private String name;
	private ArrayList<SubMenu> submenu;

	public String getName() {
		return name;
	}

	public ArrayList<SubMenu> getSubmenu() {
		return submenu;
	}
}
