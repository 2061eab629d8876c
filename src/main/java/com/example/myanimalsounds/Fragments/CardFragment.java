/*
 * Builds one card view from its arguments. onCreateView inflates the layout, keeps the CardView in
 * cardView for PageChangeListener, and fills the picture, name and duration from the keys image,
 * name and duration. Arguments must be set before the view is created, since onCreateView reads
 * them directly.
 */
package com.example.myanimalsounds.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.example.myanimalsounds.R;

/**
 * One card of the ringtone pager: the sound's picture, name and duration. CardFragmentPagerAdapter
 * puts them in the arguments, so a card restored by the fragment manager shows the same sound.
 */
public class CardFragment extends Fragment {
    public CardView cardView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        // Stored so the pager listener can change the card's scale and elevation from outside the
        // fragment.
        cardView = view.findViewById(R.id.card_view);
        Bundle arguments = getArguments();
        ((ImageView) view.findViewById(R.id.card_image)).setImageResource(arguments.getInt("image"));
        ((TextView) view.findViewById(R.id.card_name)).setText(arguments.getString("name"));
        ((TextView) view.findViewById(R.id.card_duration)).setText(arguments.getString("duration"));
        return view;
    }

    /**
     * Null until the card's view is created.
     */
    public CardView getCardView() {
        return cardView;
    }
}
