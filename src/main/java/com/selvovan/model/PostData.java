/*
 * Read-only holder of a post's share title and content url, with underscore-named accessors.
 */
package com.selvovan.model;

public class PostData {
	private String share_title;
	private String content_url;

	public String getShare_title() {
		return share_title;
	}

	public String getContent_url() {
		return content_url;
	}
}
