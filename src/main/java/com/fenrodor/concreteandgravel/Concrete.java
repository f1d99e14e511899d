/*
 * Turns a slab's width and length (feet plus inches) and depth (inches) into cubic yards of
 * concrete and its weight in pounds. onCreateView inflates the layout, keeps references to the
 * five inputs and two result views, registers the fragment as the button's click listener and
 * loads a banner ad. onClick reads those stored views on each press, so it relies on onCreateView
 * having run first.
 */
package com.fenrodor.concreteandgravel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class Concrete extends Fragment implements View.OnClickListener {
    /**
     * Bound in onCreateView and read afresh as text on every press; no parsed values are kept
     * between presses.
     */
    EditText widthFeetTxt, widthInchesTxt, lengthFeetTxt, lengthInchesTxt, depthInchesTxt;
    TextView yardsTv, poundsTv;

    private AdView adView;

    public Concrete() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_concrete, container,
                false);
        widthFeetTxt = (EditText) rootView.findViewById(R.id.widthFeetTxt);
        widthInchesTxt = (EditText) rootView.findViewById(R.id.widthInchesTxt);
        lengthFeetTxt = (EditText) rootView.findViewById(R.id.lengthFeetTxt);
        lengthInchesTxt = (EditText) rootView.findViewById(R.id.lengthInchesTxt);
        depthInchesTxt = (EditText) rootView.findViewById(R.id.depthInchesTxt);

        yardsTv = (TextView) rootView.findViewById(R.id.yardsTv);
        poundsTv = (TextView) rootView.findViewById(R.id.poundsTv);

        Button btn = (Button)rootView.findViewById(R.id.btn1);
        btn.setOnClickListener(this);

        // A new banner is built each time the view is created, and its unit id and size are set
        // before loadAd, as the ads library requires; it is shown inside the layout_admob
        // container.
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
        // Yards keep one decimal and pounds are whole numbers: width 10 ft 0 in, length 10 ft 0 in
        // and depth 4 in give 120 × 120 × 4 = 57600 cubic inches. That is about 1.23 yards, shown
        // as 1.2, and about 5000 pounds.
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormat df1 = new DecimalFormat("0");

        // An empty or non-numeric field clears the results, so all five fields need a number,
        // even 0 inches. Negative values are not rejected.
        Float widthFt, widthIn, lengthFt, lengthIn, depthIn;
        try {
            widthFt = Float.parseFloat(widthFeetTxt.getText().toString());
            widthIn = Float.parseFloat(widthInchesTxt.getText().toString());
            lengthFt = Float.parseFloat(lengthFeetTxt.getText().toString());
            lengthIn = Float.parseFloat(lengthInchesTxt.getText().toString());
            depthIn = Float.parseFloat(depthInchesTxt.getText().toString());
        } catch (NumberFormatException e) {
            yardsTv.setText("");
            poundsTv.setText("");
            return;
        }

        // cubic inches divided by 46656 (cubic inches per cubic yard)
        Float yards =(widthFt * 12 + widthIn) * (lengthFt * 12 + lengthIn) * depthIn / 46656;

        yardsTv.setText(df.format(yards));
        // 4050 pounds per cubic yard
        poundsTv.setText(df1.format(yards * 4050));


    }
}
