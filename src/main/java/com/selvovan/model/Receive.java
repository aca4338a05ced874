/*
 * Plain mutable bean with two int fields and one string, each read and set through a matching
 * getter and setter.
 */
package com.selvovan.model;

/**
 * 用于接收领取奖励返回值的数据
 */
public class Receive {
	/**
	 * Both ints default to 0 and the string to null until a setter runs.
	 */
	private int is_post_xs;
	private int is_lingqu;
	private String lingqu_url;

	public int getIs_post_xs() {
		return is_post_xs;
	}

	public void setIs_post_xs(int is_post_xs) {
		this.is_post_xs = is_post_xs;
	}

	public int getIs_lingqu() {
		return is_lingqu;
	}

	public void setIs_lingqu(int is_lingqu) {
		this.is_lingqu = is_lingqu;
	}

	public String getLingqu_url() {
		return lingqu_url;
	}

	public void setLingqu_url(String lingqu_url) {
		this.lingqu_url = lingqu_url;
	}
}
