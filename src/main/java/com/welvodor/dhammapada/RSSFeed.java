package com.welvodor.dhammapada;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The apps feed: its items in the order they were read.
 */
public class RSSFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Items keep the order of addItem. getItem throws for a location outside 0 to getItemCount() -
	 * 1.
	 */
	private final List<RSSItem> itemList = new ArrayList<RSSItem>();

	public void addItem(RSSItem item) {
		itemList.add(item);
	}

	public RSSItem getItem(int location) {
		return itemList.get(location);
	}

	public int getItemCount() {
		return itemList.size();
	}
}
