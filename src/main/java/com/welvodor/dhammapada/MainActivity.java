/*
 * Hosts the home list. onCreate inflates activity_main_ and adds an ArrayListFragment3 to
 * container2 only when that slot is empty, so a recreated activity keeps its restored fragment
 * instead of stacking a second one. The options menu opens MenuMainActivity or AboutUs; any other
 * item without a submenu shows its title in a toast. The list fragment gets its row count and
 * labels from the category_item string array, and each row is inflated from home_list_item2.
 */
package com.welvodor.dhammapada;

import android.app.FragmentManager;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_);
        FragmentManager fm = getFragmentManager();

        // findFragmentById also sees fragments restored from saved state, which is what makes this
        // check work after recreation.
        if (fm.findFragmentById(R.id.container2) == null) {
            ArrayListFragment3 list = new ArrayListFragment3();
            fm.beginTransaction().add(R.id.container2, list).commit();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item)   {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.our_apps) {

            Intent i = new Intent();
            i.setClass(this, MenuMainActivity.class);
            startActivity(i);
            return true;
        }	else if (id == R.id.about) {

            Intent i = new Intent();
            i.setClass(this, AboutUs.class);
            startActivity(i);
            return true;
        }	else {

            // Returning false for an item with a submenu lets normal menu handling go on to open
            // that submenu; every other unmatched item is consumed here.
            if (!item.hasSubMenu()){
                Toast.makeText(this, item.getTitle(), Toast.LENGTH_SHORT).show() ;
                return true;

            } else{
                return false;
            }


        }

    }

    @SuppressWarnings("ValidFragment")
    public static class ArrayListFragment3 extends ListFragment {
        /**
         * The adapter's constructor sets myContext, and getView uses it to get the layout
         * inflater.
         */
        Context myContext;

        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            String[] values = getResources().getStringArray(R.array.category_item);

            // The two ids only matter to ArrayAdapter's own getView, which MyArrayAdapter3
            // overrides. The values array sets how many rows there are.
            setListAdapter(new MyArrayAdapter3(getActivity(),
                    R.id.textview1,
                    android.R.layout.simple_list_item_1,
                    values));

        }


        private class MyArrayAdapter3 extends ArrayAdapter<String> {
            public MyArrayAdapter3(Context context,int mainTextViewResourceId,int textViewResourceId,
                                   String[] objects) {
                super(context, mainTextViewResourceId,textViewResourceId, objects);
                myContext = context;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each call inflates a fresh row and ignores convertView. It then reads the
                // category_item array again, so the label equals the adapter item at the same
                // position.
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View rl = inflater.inflate(R.layout.home_list_item2, parent, false);
                String[] descriptions = getResources().getStringArray(R.array.category_item);

                TextView label = (TextView) rl.findViewById(R.id.textView1);
                label.setText(descriptions[position]);

                return rl;
            }


        }


        @Override
        public void onListItemClick(ListView l, View v, int position, long id) {
            String item = (String) getListAdapter().getItem(position);
        }
    }
}
