package com.welvodor.dhammapada;

import android.content.Context;

/**
 * Image loader of the list adapters, which only create it.
 */
public class ImageLoader {

	Context context;

	/**
	 * Only holds the context; the class has no other members.
	 */
	public ImageLoader(Context context) {
		this.context = context;
	}
}
