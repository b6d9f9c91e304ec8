/*
 * Binds the live TV screen. The layout holds a surface for each player, ExoPlayer's PlayerView and
 * libVLC's VLCVideoLayout, along with the category and channel playlist, a channel info banner,
 * EPG lines, a number readout and a control bar. The constructor finds all of them by id once.
 * setVariable wires only the three control buttons to LiveChannelsViewModel; the lists, texts,
 * overlays and both players are left for the code holding the binding to show, hide and fill.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.live.LiveChannelsViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

import org.videolan.libvlc.util.VLCVideoLayout;

public class LiveBinding extends ViewDataBinding {
    /**
     * Both player surfaces exist in the layout at once; this class does not decide which one shows
     * the video.
     */
    public final PlayerView playerView;
    public final VLCVideoLayout vlcVideoLayout;
    public final LinearLayout playlistLayout;
    public final View playlistOverlay;
    public final ListView channelsList;
    public final ListView categoriesList;
    public final SearchView searchView;
    public final LinearLayout channelInfoLayout;
    public final TextView channelNumberText;
    public final TextView channelNameText;
    public final TextView categoryNameText;
    public final ImageView channelLogo;
    public final TextView currentEpgText;
    public final TextView nextEpgText;
    public final TextView numberInputText;
    public final LinearLayout controlsLayout;
    public final Button searchButton;
    public final Button aspectRatioButton;
    public final Button selectTracksButton;
    public final TextView videoInfoText;

    public LiveBinding(View root) {
        super(root);
        playerView = root.findViewById(R.id.player_view);
        vlcVideoLayout = root.findViewById(R.id.vlc_video_layout);
        playlistLayout = root.findViewById(R.id.playlist_layout);
        playlistOverlay = root.findViewById(R.id.playlist_overlay);
        channelsList = root.findViewById(R.id.channels_list);
        categoriesList = root.findViewById(R.id.categories_list);
        searchView = root.findViewById(R.id.search_view);
        channelInfoLayout = root.findViewById(R.id.channel_info_layout);
        channelNumberText = root.findViewById(R.id.channel_number_text);
        channelNameText = root.findViewById(R.id.channel_name_text);
        categoryNameText = root.findViewById(R.id.category_name_text);
        channelLogo = root.findViewById(R.id.channel_logo);
        currentEpgText = root.findViewById(R.id.current_epg_text);
        nextEpgText = root.findViewById(R.id.next_epg_text);
        numberInputText = root.findViewById(R.id.number_input_text);
        controlsLayout = root.findViewById(R.id.controls_layout);
        // The field name and the layout id differ: searchButton is R.id.search_live_button.
        searchButton = root.findViewById(R.id.search_live_button);
        aspectRatioButton = root.findViewById(R.id.aspect_ratio_button);
        selectTracksButton = root.findViewById(R.id.select_tracks_button);
        videoInfoText = root.findViewById(R.id.video_info_text);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // variableId is ignored, and the value must be a LiveChannelsViewModel; any other type
        // throws on the cast.
        LiveChannelsViewModel viewModel = (LiveChannelsViewModel) value;
        searchButton.setOnClickListener(v -> viewModel.onSearchClicked());
        aspectRatioButton.setOnClickListener(v -> viewModel.onAspectRatioClicked());
        // The track button only reports the click; building a track dialog is left to the view
        // model.
        selectTracksButton.setOnClickListener(v -> viewModel.onSelectTracksClicked());
        return true;
    }
}
