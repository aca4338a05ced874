/*
 * Coupon data with getters only; nothing in the class sets the fields, so any not filled from
 * parsed data stay null.
 */
package com.selvovan.model;

/**
 * background_color is a "#rrggbb" string; accessors keep the underscores.
 */
public class Coupon {
	private String id;
	private String title;
	private String image;
	private String background_color;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public String getBackground_color() {
		return background_color;
	}
}
