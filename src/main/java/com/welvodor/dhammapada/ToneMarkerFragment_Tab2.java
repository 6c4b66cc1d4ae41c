/*
 * Builds a tab page that shows ten example strings in a font loaded from the app's assets, and
 * plays a raw sound clip when one of ten image views is tapped. onCreateView does all the work
 * each time the view is created. It inflates the layout and fills text views eg_1 to eg_10 from
 * the matching string resources. It then attaches one click listener per image view. Each listener
 * looks up a raw resource by name at tap time, shows a toast if it is absent, and otherwise passes
 * the id to the MyAudio application object, so playback is held by the Application rather than by
 * this fragment.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ToneMarkerFragment_Tab2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the returned view is not attached here; the fragment manager
        // adds it to container after onCreateView returns.
        View rootView = inflater.inflate(R.layout.tone_marker_fragment_tab2, null);
        // Stays null if the font cannot be loaded; every setTypeface call below then receives null
        // and the text views keep the default typeface.
        Typeface face = null;
        try {
            // Any exception from the asset lookup, such as a missing font file, is printed and not
            // rethrown, so the rest of the screen is still built.
            face = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
        }catch(Exception e) { e.printStackTrace(); }

        // Each of the ten rows uses the same number in the view id and the string id, e.g.
        // txt_tone_marker_eg_3 gets R.string.tone_marker_eg_3, so a new row needs a matching id in
        // both the layout and the string resources.
        TextView marker1 = (TextView) rootView.findViewById(R.id.txt_tone_marker_eg_1);
        marker1.setText(getResources().getString(R.string.tone_marker_eg_1));
        // All ten rows share the one Typeface instance created above.
        marker1.setTypeface(face);
        TextView marker2 = (TextView) rootView.findViewById(R.id.txt_tone_marker_eg_2);
        marker2.setText(getResources().getString(R.string.tone_marker_eg_2));
        marker2.setTypeface(face);
        TextView marker3 = (TextView) rootView.findViewById(R.id.txt_tone_marker_eg_3);
        marker3.setText(getResources().getString(R.string.tone_marker_eg_3));
        marker3.setTypeface(face);
        TextView marker4 = (TextView) rootView.findViewById(R.id.txt_tone_marker_eg_4);
        marker4.setText(getResources().getString(R.string.tone_marker_eg_4));
        marker4.setTypeface(face);
        TextView marker5 = (TextView) rootView.findViewById(R.id.txt_tone_marker_eg_5);
        marker5.setText(getResources().getString(R.string.tone_marker_eg_5));
        marker5.setTypeface(face);
        TextView marker6 = (TextView) rootView.findViewById(R.id.txt_tone_marker_eg_6);
        marker6.setText(getResources().getString(R.string.tone_marker_eg_6));
        marker6.setTypeface(face);
        TextView marker7 = (TextView) rootView.findViewById(R.id.txt_tone_marker_eg_7);
        marker7.setText(getResources().getString(R.string.tone_marker_eg_7));
        marker7.setTypeface(face);
        TextView marker8 = (TextView) rootView.findViewById(R.id.txt_tone_marker_eg_8);
        marker8.setText(getResources().getString(R.string.tone_marker_eg_8));
        marker8.setTypeface(face);
        TextView marker9 = (TextView) rootView.findViewById(R.id.txt_tone_marker_eg_9);
        marker9.setText(getResources().getString(R.string.tone_marker_eg_9));
        marker9.setTypeface(face);
        TextView marker10 = (TextView) rootView.findViewById(R.id.txt_tone_marker_eg_10);
        marker10.setText(getResources().getString(R.string.tone_marker_eg_10));
        marker10.setTypeface(face);

        //Audio
        ImageView img_v1 = (ImageView) rootView.findViewById(R.id.img_v1);
        // The ten listeners below differ only in the view they sit on and the raw resource name:
        // img_vN plays em_0_N, and that pairing exists only in these string literals.
        img_v1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // getIdentifier resolves the name on every tap and returns 0 when no raw resource
                // of that name is packaged, so a missing clip shows up here rather than when the
                // view is built.
                int resID = getActivity().getApplicationContext().getResources()
                        .getIdentifier("em_0_1", "raw",
                                getActivity().getApplicationContext().getPackageName());
                // Zero is the lookup's not-found value and is never a valid resource id.
                if (resID == 0) {
                    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
                } else {
                    // Playback is handed to the Application object cast to MyAudio; if the app's
                    // Application were another class, the cast would throw ClassCastException,
                    // which the general catch below turns into the Error! toast.
                    try {

                        ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

                    } catch (IllegalStateException e) {
                        // IllegalStateException has to be caught before Exception, because Java
                        // rejects a subclass catch placed after its superclass; both branches
                        // print the trace and show the same toast.
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        //End Audio
        //Audio
        ImageView img_v2 = (ImageView) rootView.findViewById(R.id.img_v2);
        // Second listener: plays em_0_2 with the same missing-clip and error handling as img_v1.
        img_v2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int resID = getActivity().getApplicationContext().getResources()
                        .getIdentifier("em_0_2", "raw",
                                getActivity().getApplicationContext().getPackageName());
                if (resID == 0) {
                    // The toast takes its context from the tapped view rather than from
                    // getActivity.
                    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
                } else {

                    // Every exception from the playback call is reported in the same way, so the
                    // user sees Error! for any failure inside methodStartingPlayback.
                    try {

                        ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        //End Audio
        //Audio
        ImageView img_v3 = (ImageView) rootView.findViewById(R.id.img_v3);
        // Plays em_0_3; the resource name is resolved again on every tap, so nothing about the
        // clip is stored on the fragment.
        img_v3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int resID = getActivity().getApplicationContext().getResources()
                        .getIdentifier("em_0_3", "raw",
                                getActivity().getApplicationContext().getPackageName());
                if (resID == 0) {
                    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
                } else {
                    try {

                        ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        //End Audio
        //Audio
        ImageView img_v4 = (ImageView) rootView.findViewById(R.id.img_v4);
        // Plays em_0_4; each tap calls getActivity three times: for the resources, for the package
        // name and for the application.
        img_v4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int resID = getActivity().getApplicationContext().getResources()
                        .getIdentifier("em_0_4", "raw",
                                getActivity().getApplicationContext().getPackageName());
                if (resID == 0) {
                    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        //End Audio
        //Audio
        ImageView img_v5 = (ImageView) rootView.findViewById(R.id.img_v5);
        // Plays em_0_5 under the same lookup, toast and catch rules.
        img_v5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int resID = getActivity().getApplicationContext().getResources()
                        .getIdentifier("em_0_5", "raw",
                                getActivity().getApplicationContext().getPackageName());
                if (resID == 0) {
                    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        //End Audio
        //Audio
        ImageView img_v6 = (ImageView) rootView.findViewById(R.id.img_v6);
        // Plays em_0_6; this listener does nothing itself to stop a clip that is already playing,
        // and leaves that to methodStartingPlayback.
        img_v6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int resID = getActivity().getApplicationContext().getResources()
                        .getIdentifier("em_0_6", "raw",
                                getActivity().getApplicationContext().getPackageName());
                if (resID == 0) {
                    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        //End Audio
        //Audio
        ImageView img_v7 = (ImageView) rootView.findViewById(R.id.img_v7);
        // Plays em_0_7.
        img_v7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int resID = getActivity().getApplicationContext().getResources()
                        .getIdentifier("em_0_7", "raw",
                                getActivity().getApplicationContext().getPackageName());
                if (resID == 0) {
                    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        //End Audio
        //Audio
        ImageView img_v8 = (ImageView) rootView.findViewById(R.id.img_v8);
        // Plays em_0_8.
        img_v8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int resID = getActivity().getApplicationContext().getResources()
                        .getIdentifier("em_0_8", "raw",
                                getActivity().getApplicationContext().getPackageName());
                if (resID == 0) {
                    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        //End Audio
        //Audio
        ImageView img_v9 = (ImageView) rootView.findViewById(R.id.img_v9);
        // Plays em_0_9.
        img_v9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int resID = getActivity().getApplicationContext().getResources()
                        .getIdentifier("em_0_9", "raw",
                                getActivity().getApplicationContext().getPackageName());
                if (resID == 0) {
                    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        //End Audio
        //Audio
        ImageView img_v10 = (ImageView) rootView.findViewById(R.id.img_v10);
        // Last listener: img_v10 plays em_0_10; the suffix is not zero-padded, so em_0_1 and
        // em_0_10 are separate resource names.
        img_v10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int resID = getActivity().getApplicationContext().getResources()
                        .getIdentifier("em_0_10", "raw",
                                getActivity().getApplicationContext().getPackageName());
                if (resID == 0) {
                    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        //End Audio

        return rootView;
    }
}
