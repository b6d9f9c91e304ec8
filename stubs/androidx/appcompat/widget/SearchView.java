/*
 * Stand-in for androidx.appcompat.widget.SearchView: a row of a search icon (R.id.search_button),
 * the query field (EditText R.id.search_src_text) and a clear icon (R.id.search_close_btn).
 * Its listener's onQueryTextChange gets the text on every change, onQueryTextSubmit the text on
 * submit (the keyboard's search/enter action). Iconified hides the field and the clear icon; the search
 * icon opens it, the clear icon empties it. No suggestions, no voice search.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.britetro.reviptv.R;

public class SearchView extends LinearLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final ImageView searchButton;
    private final EditText query;
    private final ImageView closeButton;
    private OnQueryTextListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        searchButton = new ImageView(context);
        searchButton.setId(R.id.search_button);
        searchButton.setImageResource(android.R.drawable.ic_menu_search);
        query = new EditText(context);
        query.setId(R.id.search_src_text);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        closeButton = new ImageView(context);
        closeButton.setId(R.id.search_close_btn);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(query, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        searchButton.setOnClickListener(v -> setIconified(false));
        // The clear icon only empties the field; androidx can also collapse the view when the
        // field is already empty.
        closeButton.setOnClickListener(v -> query.setText(""));
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        query.setOnEditorActionListener((v, actionId, event) -> {
            // a hardware enter key comes twice (down, up): submit once
            if (listener != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                // Empty text is submitted and the listener's result is ignored; androidx submits
                // only non-blank text and runs its own search when the listener returns false.
                listener.onQueryTextSubmit(query.getText().toString());
            }
            return true;
        });
        setIconified(true);
    }

    public void setIconified(boolean iconify) {
        int shown = iconify ? View.GONE : View.VISIBLE;
        query.setVisibility(shown);
        closeButton.setVisibility(shown);
        if (!iconify) {
            query.requestFocus();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }
}
