/*
 * Turns a list of RowItem2 rows into drawer_list_item views, each showing a title, a count and an
 * icon. Rows titled exactly "All Categories" or "All Years" are drawn bold with no icon, and every
 * other row gets a tick icon. A view passed back by the list is reused instead of inflated again.
 */
package com.welvodor.dhammapada;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CustomAdapter2 extends BaseAdapter {

	/**
	 * The list is held by reference, so changes made by the owner show after the adapter is
	 * notified.
	 */
	List<RowItem2> rowItem;

	Context c;

	CustomAdapter2(Context context, List<RowItem2> items) {
		this.c = context;
		this.rowItem = items;
	}

	@Override
	public int getCount() {

		return rowItem.size();
	}

	@Override
	public Object getItem(int index) {
		return rowItem.get(index);

	}

	@Override
	public long getItemId(int index) {
		// indexOf finds the first equal item. Duplicate rows therefore share an id; for example,
		// an item at positions 0 and 3 gives id 0 for both.
		return rowItem.indexOf(getItem(index));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Typeface mFont = null;
		try {
			// The font is loaded again on every getView call; on failure mFont stays null, and the
			// default typeface is used.
			mFont = Typeface.createFromAsset(c.getAssets(), " ZAWGYI-ONE-20051130.TTF");
		} catch (Exception mErr) {
			mErr.printStackTrace();
		}


		// A view is inflated only when the list offers none to reuse; a reused view still shows
		// the previous row's content until the fields below overwrite it.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) c.getSystemService("layout_inflater");
			convertView = inflater.inflate(R.layout.drawer_list_item, null);
		}


		ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
		TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
		TextView countValue = (TextView) convertView.findViewById(R.id.countValue);

		RowItem2 row_pos = rowItem.get(position);

		if (TextUtils.equals(row_pos.getTitle(), "All Categories")){

			txtTitle.setText(row_pos.getTitle());
			txtTitle.setTypeface(mFont, Typeface.BOLD);
			// The icon is cleared explicitly because a reused view may still show the tick from an
			// earlier row.
			imgIcon.setImageDrawable(null);

			countValue.setText(row_pos.getCount());
			countValue.setTypeface(mFont);
		}
		else if (TextUtils.equals(row_pos.getTitle(), "All Years")){

			txtTitle.setText(row_pos.getTitle());
			txtTitle.setTypeface(mFont, Typeface.BOLD);
			imgIcon.setImageDrawable(null);

			countValue.setText(row_pos.getCount());
			countValue.setTypeface(mFont);
		}
		else {
			// setting the image resource and title
			txtTitle.setText(row_pos.getTitle());
			txtTitle.setTypeface(mFont);

			// Setting the tick here, with the clearing in the branches above, keeps recycled views
			// from showing the wrong icon.
			imgIcon.setImageResource(R.drawable.white_tick);

			countValue.setText(row_pos.getCount());
			countValue.setTypeface(mFont);
		}


		return convertView;
		}
    }
