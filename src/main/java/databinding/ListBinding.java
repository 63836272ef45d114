/*
 * Finds the list layout's recycler, ad slot, spinner, placeholder and empty-text views under one
 * root, and keeps them together with that root so a fragment can hand getRoot back from its view
 * creation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.chaewon_wallpaper.R;

/**
 * Views of fragment_list, the layout of the wallpaper and category lists.
 */
public final class ListBinding {
    public final View root;
    public final RecyclerView recycler;
    public final FrameLayout adContainer;
    public final View loading;
    public final View placeholder;
    public final TextView emptyText;

    public ListBinding(View root) {
        this.root = root;
        this.recycler = root.findViewById(R.id.recycler);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.loading = root.findViewById(R.id.loading);
        this.placeholder = root.findViewById(R.id.placeholder);
        this.emptyText = root.findViewById(R.id.emptyText);
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent lets the root take its layout params from that container, while false
        // leaves attaching to the caller, as a fragment's view creation requires.
        return new ListBinding(inflater.inflate(R.layout.fragment_list, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
