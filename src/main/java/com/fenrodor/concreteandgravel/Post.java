/*
 * Works out concrete for a round post hole from its diameter and depth in inches, less the
 * cross-section of a square post picked in a spinner, and gives cubic yards and pounds.
 * onCreateView wires the two inputs, both result views, the spinner's adapter and the button
 * listener, and it loads a banner ad. onClick reads all of these on each press, so it needs
 * onCreateView to have run first.
 */
package com.fenrodor.concreteandgravel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class Post extends Fragment implements View.OnClickListener {
    EditText diameterInchesTxt, depthInchesTxt;
    TextView poundsTv, yardsTv;

    Spinner spinner1;
    private AdView adView;

    public Post() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_post, container,
                false);

        // The diameter comes from the field with id lengthInchesTxt. Pounds go to the view with id
        // yardsTv and yards to the view with id poundsTv.
        diameterInchesTxt = (EditText) rootView.findViewById(R.id.lengthInchesTxt);
        depthInchesTxt = (EditText) rootView.findViewById(R.id.depthInchesTxt);

        poundsTv = (TextView) rootView.findViewById(R.id.yardsTv);
        yardsTv = (TextView) rootView.findViewById(R.id.poundsTv);

        spinner1 = (Spinner) rootView.findViewById(R.id.spinner1);
        // The spinner's choices come from the post string array. onClick matches the selected text
        // against exact labels, so the array entries and those labels must agree character for
        // character.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.post, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner1.setAdapter(adapter);

        Button btn = (Button)rootView.findViewById(R.id.btn1);
        btn.setOnClickListener(this);

        adView = new AdView(this.getActivity());
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layout = (LinearLayout)rootView.findViewById(R.id.layout_admob);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        return rootView;
    }


    @Override
    public void onClick(View view) {
        // One decimal place for yards, whole numbers for pounds.
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormat df1 = new DecimalFormat("0");


        Float diameterIn, depthIn;
        try {
            diameterIn = Float.parseFloat(diameterInchesTxt.getText().toString());
            depthIn = Float.parseFloat(depthInchesTxt.getText().toString());
        } catch (NumberFormatException e) {
            poundsTv.setText("");
            yardsTv.setText("");
            return;
        }
        // Reached only after both numbers parse, so an empty field returns before the spinner is
        // read.
        String selectedPostType = spinner1.getSelectedItem().toString();

        // cross-section of the post in square inches, subtracted from the hole
        double post = 0;
        if(selectedPostType.equals("4 x 4")){
            post = 12.25;
        }
        else if(selectedPostType.equals("6 x 6")){
            post = 30.25;
        }
        else if(selectedPostType.equals("8 x 8")){
            post = 56;
        }
        else if(selectedPostType.equals("10 x 10")){
            post = 90;
        }
        else if(selectedPostType.equals("12 x 12")){
            post = 132;
        }else if(selectedPostType.equals("No post")){

        }
        // round hole area (0.78 * diameter squared) times depth, in cubic yards
        double yards = (diameterIn * diameterIn * 0.78 - post ) * depthIn /46656;

        poundsTv.setText(df1.format(yards * 4050));
        yardsTv.setText(df.format(yards));


    }
}
