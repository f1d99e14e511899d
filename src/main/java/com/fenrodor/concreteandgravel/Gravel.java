/*
 * Works out gravel for a rectangular area from width and length in feet plus inches and depth in
 * inches, showing tons and cubic yards. It follows the same flow as the concrete screen:
 * onCreateView wires five inputs, two result views, the button listener and a banner ad. onClick
 * then recomputes both results from the current field text each time the button is pressed.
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

public class Gravel extends Fragment implements View.OnClickListener {
    EditText widthFeetTxt, widthInchesTxt, lengthFeetTxt, lengthInchesTxt, depthInchesTxt;
    TextView tonsTv, yardsTv;

    private AdView adView;

    public Gravel() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_gravel, container,
                false);

        widthFeetTxt = (EditText) rootView.findViewById(R.id.widthFeetTxt);
        widthInchesTxt = (EditText) rootView.findViewById(R.id.widthInchesTxt);
        lengthFeetTxt = (EditText) rootView.findViewById(R.id.lengthFeetTxt);
        lengthInchesTxt = (EditText) rootView.findViewById(R.id.lengthInchesTxt);
        depthInchesTxt = (EditText) rootView.findViewById(R.id.depthInchesTxt);

        // Tons are written to the view with id yardsTv, and cubic yards to the view with id
        // poundsTv.
        tonsTv = (TextView) rootView.findViewById(R.id.yardsTv);
        yardsTv = (TextView) rootView.findViewById(R.id.poundsTv);

        Button btn = (Button)rootView.findViewById(R.id.btn1);
        btn.setOnClickListener(this);

        // Built fresh with every created view; the unit id and size must be set before loadAd.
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
        // Tons are rounded to whole numbers and yards to one decimal. For example, 10 ft by 10 ft
        // at 6 in deep is 86400 cubic inches, about 1.85 yards, shown as 1.9. That gives 1.85 ×
        // 4050 / 2000 = 3.75 tons, shown as 4.
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormat df1 = new DecimalFormat("0");

        // An empty or non-numeric field clears the results, so every field needs a value, zero
        // included.
        Float widthFt, widthIn, lengthFt, lengthIn, depthIn;
        try {
            widthFt = Float.parseFloat(widthFeetTxt.getText().toString());
            widthIn = Float.parseFloat(widthInchesTxt.getText().toString());
            lengthFt = Float.parseFloat(lengthFeetTxt.getText().toString());
            lengthIn = Float.parseFloat(lengthInchesTxt.getText().toString());
            depthIn = Float.parseFloat(depthInchesTxt.getText().toString());
        } catch (NumberFormatException e) {
            tonsTv.setText("");
            yardsTv.setText("");
            return;
        }

        // cubic inches divided by 46656 (cubic inches per cubic yard)
        Float yards =(widthFt * 12 + widthIn) * (lengthFt * 12 + lengthIn) * depthIn /46656;
        // 4050 pounds per cubic yard, 2000 pounds per ton
        Float tons = yards * 4050 / 2000;

        tonsTv.setText(df1.format(tons));
        yardsTv.setText(df.format(yards));


    }
}
