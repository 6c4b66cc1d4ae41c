/*
 * Shows one tab of a list. The five argument strings are resolved to one layout and four string
 * arrays, and the row views are built from them. The nested ArrayListFragment2 reads those ids
 * from its parent fragment and fills one row for each entry of the first array. Each row's image
 * carries a tag from the first array, an English text parsed as HTML from the second, text in a
 * font loaded from assets from the third, and a meaning from the fourth, all taken at the same
 * position. Rows themselves are disabled, so only the image reacts; tapping it plays the raw
 * resource named by its tag through the application object.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class PhoneticVowelTabDynamicFragment extends Fragment{
	
	/**
	 * The ids of this tab, which its nested ArrayListFragment2, a child of the tab, reads.
	 */
	int resID_lay;
	int resID_1;
	int resID_2;
	int resID_3;
	int resID_4;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		String getString_lay = getArguments().getString("mykey_lay");
		String getString_1 = getArguments().getString("mykey1");
		String getString_2 = getArguments().getString("mykey2");
		String getString_3 = getArguments().getString("mykey3");
		String getString_4 = getArguments().getString("mykey4");

		// getIdentifier returns 0 when no resource with that name and type exists, so a wrong key
		// name only shows up later, when the list asks for the array or layout with id 0.
		resID_lay = getActivity().getApplicationContext().getResources().getIdentifier(getString_lay, "layout",
				getActivity().getApplicationContext().getPackageName());
		resID_1 = getActivity().getApplicationContext().getResources().getIdentifier(getString_1 , "array",
				getActivity().getApplicationContext().getPackageName());
		resID_2 = getActivity().getApplicationContext().getResources().getIdentifier(getString_2 , "array",
				getActivity().getApplicationContext().getPackageName());
		resID_3 = getActivity().getApplicationContext().getResources().getIdentifier(getString_3 , "array",
				getActivity().getApplicationContext().getPackageName());
		resID_4 = getActivity().getApplicationContext().getResources().getIdentifier(getString_4 , "array",
				getActivity().getApplicationContext().getPackageName());

		// Inflated with a null parent, so the root's layout attributes are not resolved against
		// container.
		View rootView = inflater
				.inflate(R.layout.partical_dynamic_fragment, null);	
		
		// The list is placed in R.id.container of rootView through this tab's child fragment
		// manager. It relies on the ids above already being set before its onActivityCreated runs.
		ArrayListFragment2 list = new ArrayListFragment2();
		getChildFragmentManager().beginTransaction().replace(R.id.container, list)
		.commit();
		
		return rootView;
		
	}
        
	/**
	 * Only works inside a PhoneticVowelTabDynamicFragment, because the cast in onActivityCreated
	 * throws ClassCastException under any other parent.
	 */
	public static class ArrayListFragment2 extends ListFragment {

    	/**
    	 * Set by the adapter constructor and later used by the click listener to look up raw
    	 * resources.
    	 */
    	Context myContext;
    	PhoneticVowelTabDynamicFragment tab;

		@Override
   	public void onActivityCreated(Bundle savedInstanceState) {
       	super.onActivityCreated(savedInstanceState);
       	// Must be assigned before the adapter is built, since both the adapter and getView read
       	// the tab's ids through this reference.
       	tab = (PhoneticVowelTabDynamicFragment) getParentFragment();
       	// A null divider with height 0 removes the lines between rows.
       	getListView().setDivider(null);
		getListView().setDividerHeight(0);

       	// The item count is the length of the first array. The other three arrays are indexed by
       	// the same position, so each must be at least that long or getView throws
       	// ArrayIndexOutOfBoundsException. getView is overridden, so the row layout comes from
       	// resID_lay and not from the ids passed here.
       	MyArrayAdapter adapter = new MyArrayAdapter(getActivity(), 
       			R.id.textview1, android.R.layout.simple_list_item_1,getResources().getStringArray(tab.resID_1));

       	setListAdapter(adapter);
   	}

   	private class MyArrayAdapter extends ArrayAdapter<String> {

       	public MyArrayAdapter(Context context, int textViewResourceId, 
                int simpleListItem1, String[] array) {
           	super(context, textViewResourceId, simpleListItem1, array);
           	                      	
           	myContext=context;
       	}
       
       	/**
       	 * Returning false here and in areAllItemsEnabled makes rows neither selectable nor
       	 * clickable as list items. The image's own listener still fires.
       	 */
       	@Override
       	public boolean isEnabled(int position) {

       		return false;
       	}

       	@Override
       	public boolean areAllItemsEnabled() {

       		return false;
       	}

       	/**
       	 * A recycled view keeps its inflated layout, but every field is set again on each call, so
       	 * no data from an earlier position remains. The font and all four arrays are loaded again
       	 * for every row.
       	 */
       	public View getView(int position, View view, ViewGroup parent) {

       		if (view == null) {
       			view = LayoutInflater.from(getContext()).inflate(tab.resID_lay,null, false);
       		}

       		// Stays null if the asset cannot be loaded, and is then passed to setTypeface as it
       		// is.
       		Typeface myFont=null;

       		try {
       			myFont = Typeface.createFromAsset(getActivity().getAssets(),"WININNWA.TTF");
       		} catch (Exception e) {
       			e.printStackTrace();
       		}

       		String[] tag=getResources().getStringArray(tab.resID_1);
       		String[] Eng=getResources().getStringArray(tab.resID_2);
       		String[] MM=getResources().getStringArray(tab.resID_3);
       		String[] Meaning=getResources().getStringArray(tab.resID_4);

       		ImageView myImageButton	 =(ImageView) view.findViewById(R.id.imageView1);
       		// The tag holds this row's raw resource name, which onClick reads back.
       		myImageButton.setTag(tag[position]);
       		myImageButton.setOnClickListener(new DynamicOnClickListener(position));

       		TextView myTxtEnglish = (TextView) view.findViewById(R.id.txtEnglish);				
       		myTxtEnglish.setText(Html.fromHtml(Eng[position]));

       		TextView myTxtMyanmar = (TextView) view.findViewById(R.id.txtMyanmar);
       		myTxtMyanmar.setTypeface(myFont);
       		myTxtMyanmar.setText(MM[position]);

       		TextView myTxtMeaning= (TextView) view.findViewById(R.id.txtEnglishMeaning);

       		myTxtMeaning.setText(Meaning[position]);

       		return view;
       	}

       	public class DynamicOnClickListener implements View.OnClickListener {

       		int position;
       		public DynamicOnClickListener(int position) {
       			this.position = position;
       		}

       		public int getPosition() {
       			return position;
       		}

       		public void onClick(View v) {

       			// v is the clicked ImageView, and View.findViewById checks the view itself first,
       			// so this returns v.
       			ImageView myImageButton	 =(ImageView) v.findViewById(R.id.imageView1);		

       			// Resolves the tag as a raw resource name, giving 0 when none matches; that id is
       			// handed to the application's playback method unchecked.
       			int resID_sound = myContext.getResources().getIdentifier(myImageButton.getTag().toString(),
       					"raw", myContext.getPackageName());
       			
       			((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID_sound);

       		}

       	}
   	}
}
}
