package com.welvodor.dhammapada;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter for the chapter list: one RowItem5 per tbl_Menu row, shown in the row's LngMode
 * (1 Pali, 2 Myanmar, 3 English, 4 Pali-Myanmar, 5 Pali-English, 6 Myanmar-English,
 * 7 Pali-Myanmar-English, 8 Pali-English-Myanmar).
 */
public class CustomAdapter4 extends BaseAdapter {

	List<RowItem5> rowItem;

	Context c;

	CustomAdapter4(Context context, List<RowItem5> items) {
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
		return index;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A font asset that fails to load is only logged; the rows are still filled, with a null
		// typeface for that language.
		Typeface burmeseFont = null, englishFont = null;
		try {
			burmeseFont = Typeface.createFromAsset(c.getAssets(), "WININNWA.TTF");
			englishFont = Typeface.createFromAsset(c.getAssets(), "ZAWGYI-ONE-20051130.TTF");
		} catch (Exception mErr) {
			mErr.printStackTrace();
		}

		// A recycled row keeps its old texts and visibilities, so every view below is set on each
		// call, none only on inflation.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item4, null);
		}

		TextView unitNo = (TextView) convertView.findViewById(R.id.tv_unitno);
		TextView title = (TextView) convertView.findViewById(R.id.tv_title);
		TextView myanmar = (TextView) convertView.findViewById(R.id.tv_myanmar1);
		TextView english = (TextView) convertView.findViewById(R.id.tv_english);
		TextView fromTo = (TextView) convertView.findViewById(R.id.tv_from_to);

		RowItem5 row_pos = rowItem.get(position);
		int mode = row_pos.getMode();

		// the first language of the mode is the title; Myanmar and English follow when the mode has them
		if (mode == 3) {
			unitNo.setText(row_pos.getColA());
			title.setText(row_pos.getColE());
			title.setTypeface(englishFont);
			fromTo.setText(row_pos.getColH());
			fromTo.setTypeface(englishFont);
		} else {
			unitNo.setText(row_pos.getColB());
			title.setText(mode == 2 || mode == 6 ? row_pos.getColD() : row_pos.getColC());
			title.setTypeface(burmeseFont);
			fromTo.setText(row_pos.getColG());
			fromTo.setTypeface(burmeseFont);
		}
		unitNo.setTypeface(mode == 3 ? englishFont : burmeseFont);

		myanmar.setText(row_pos.getColD());
		myanmar.setTypeface(burmeseFont);
		// Myanmar gets its own line only where it is not the first language: modes 4, 7 and 8.
		myanmar.setVisibility(mode == 4 || mode == 7 || mode == 8 ? View.VISIBLE : View.GONE);

		english.setText(row_pos.getColE());
		english.setTypeface(englishFont);
		// Modes 5 to 8 all carry English after the first language. This test assumes no mode above
		// 8.
		english.setVisibility(mode >= 5 ? View.VISIBLE : View.GONE);

		// The colour is read on every bind, so a changed MyAudio.textColor shows on the next
		// getView.
		for (TextView view : new TextView[] { unitNo, title, myanmar, english, fromTo }) {
			view.setTextColor(MyAudio.textColor);
		}
		return convertView;
	}
}
