/*
 * Plays a looping live HLS stream, taken from the Live object in the launching intent, in an
 * ExoPlayer view with its controls hidden, and reports viewing progress through the injected
 * DetailsPresenter. The first time the player reports it is playing, a 10-second RxJava interval
 * starts calling getNowPlaying. Each call maps wall-clock time onto the stream's timeline and
 * finds the current item. For a newly entered clip it asks the presenter for now-playing data,
 * which comes back through changeNowPlayingData and sends the beacon; otherwise it sends the
 * beacon at once. A bandwidth meter attached when the media source is built keeps the bitrate and
 * bandwidth fields current for those beacons.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Entitlement;
import com.fentevia.thesurfnetwork.data.model.RatingsResponse;
import com.fentevia.thesurfnetwork.data.model.details.Details;
import com.fentevia.thesurfnetwork.data.model.live.Item;
import com.fentevia.thesurfnetwork.data.model.live.Live;
import com.fentevia.thesurfnetwork.data.model.live.NowPlayingResponse;
import com.fentevia.thesurfnetwork.data.model.watch.Watch;
import com.fentevia.thesurfnetwork.data.model.watchlist.RecordWatchlistStatus;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PlayerActivity extends Activity implements DetailsView {


    PlayerView player_view;
    private ExoPlayer exoPlayer;
    private ProgressBar progress_bar;
    Live live;

    public static final int MIN_BUFFER_DURATION = 3000;
    public static final int MAX_BUFFER_DURATION = 5000;
    public static final int MIN_PLAYBACK_START_BUFFER = 1500;
    public static final int MIN_PLAYBACK_RESUME_BUFFER = 5000;

    /**
     * Display width and height in pixels joined by "x", for example "1080x1920", sent with every
     * beacon.
     */
    String screenSize = "";

    @Inject
    DetailsPresenter detailsPresenter;

    DefaultBandwidthMeter bandwidthMeter;

    /**
     * Latest bitrate estimate reported by the bandwidth meter, copied into each beacon.
     */
    long bitrate;

    private Disposable disposableBeacon;

    /**
     * Kilobytes per second of the latest bandwidth sample: 2048000 bytes over 2000 ms gives 2000 /
     * 2.0 = 1000.0.
     */
    double averageBandwidth = 0;

    NowPlayingResponse nowPlayingResponse;

    /**
     * Clip id of the item last found at the current elapsed time; starting empty makes the first
     * matching item count as a change.
     */
    String current_item_clip_id = "";

    Item current_item;
    /**
     * Seconds between the start of the now-playing block and the current point in the stream, sent
     * as the beacon position.
     */
    double current_position;

    /**
     * Stays true until the player first reports playing; until then the listener, not onResume,
     * owns starting the beacon timer.
     */
    boolean firstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Fills detailsPresenter before the activity is created, so every later lifecycle method
        // can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_player);

        // The launching intent must carry a Live under "LIVE"; the code below reads its manifest without
        // a null check.
        live = (Live) getIntent().getSerializableExtra("LIVE");

        // The display size is captured once here and reused for all beacons.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenSize = size.x+"x"+size.y;

        player_view = findViewById(R.id.player_view);
        progress_bar = findViewById(R.id.progress_bar);

        // Must run before prepare, because it is what assigns exoPlayer.
        initializePlayer();

        MediaSource mediaSource = buildMediaSource(Uri.parse(live.getManifest()));
        exoPlayer.prepare(mediaSource);
        player_view.setUseController(false); //hide controller ui

    }


    @Override
    protected void onResume() {
        // onStop released the player, so coming back builds a new one for the live stream.
        if(exoPlayer == null){
            initializePlayer();
            exoPlayer.prepare(buildMediaSource(Uri.parse(live.getManifest())));
        }
        // Resumes playback whether the player was kept from onPause or rebuilt above.
        startPlayer();

        detailsPresenter.bind(this);

        // The first resume leaves the timer to the listener, which starts it on first play; later
        // resumes restart it here because onPause disposed it. The first tick comes after 10
        // seconds, then every 10 seconds on the main thread.
        if(!firstTime){
            if(disposableBeacon != null && !disposableBeacon.isDisposed()) {
                disposableBeacon.dispose();
            }
            disposableBeacon = Observable.interval(10, 10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> {
                        getNowPlaying(live);
                    }, e -> {
                        onBeaconTimerError(e);
                    });
        }

        super.onResume();
    }

    private void onBeaconTimerError(Throwable e) {
        showError(e.getMessage());
    }

    @Override
    protected void onPause() {

        // Stops polling so no now-playing lookups or beacons run while the activity is paused.
        if(disposableBeacon != null && !disposableBeacon.isDisposed()) {
            disposableBeacon.dispose();
        }

        pausePlayer();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Sends one last beacon with the last now-playing data, then flags the home and details
        // pages to reload.
        sendBeacon(nowPlayingResponse);
        Constants.REFRESH_HOME_PAGE = true;
        Constants.REFRESH_DETAILS_PAGE = true;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // After this exoPlayer is null, so startPlayer and pausePlayer do nothing until onResume
        // builds a new player.
        releasePlayer();
        super.onStop();
    }

    private void initializePlayer() {

        // The application context keeps the player from holding a reference to this activity.
        exoPlayer = new SimpleExoPlayer.Builder(getApplicationContext()).build();
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

                // The spinner is hidden while playing and shown whenever playback stops, such as
                // while buffering or paused.
                if(isPlaying){

                    progress_bar.setVisibility(View.GONE);

                    // Starts the beacon timer only on the first transition to playing, after any
                    // earlier subscription is disposed, so a single interval runs at a time.
                    if(firstTime){

                        if(disposableBeacon != null && !disposableBeacon.isDisposed()) {
                            disposableBeacon.dispose();
                        }
                        disposableBeacon = Observable.interval(10, 10, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(t -> {
                                    getNowPlaying(live);
                                }, e -> {
                                    onBeaconTimerError(e);
                                });

                        firstTime = false;

                    }

                }
                else
                    progress_bar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

                // Hides the spinner on a playback error so it is not left visible.
                progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });

        // Binds the new player to the view; needed again after each rebuild in onResume.
        player_view.setPlayer(exoPlayer);
    }

    private MediaSource buildMediaSource(Uri uri) {

        Handler mainHandler = new Handler();
        // Each call builds a new meter and replaces the field, so only the newest media source
        // updates the bandwidth fields.
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        bandwidthMeter.addEventListener(mainHandler, new BandwidthMeter.EventListener() {
            @Override
            public void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate) {

                // Samples with zero time, zero bytes or under 1024 bytes leave averageBandwidth
                // unchanged, avoiding a division by zero.
                if (elapsedMs != 0 && bytes != 0) {
                    long kilobytes = bytes / 1024;
                    double downloadTimeSeconds =  (double) elapsedMs / 1000;
                    if (downloadTimeSeconds != 0 && kilobytes != 0) {
                        averageBandwidth = kilobytes / downloadTimeSeconds;
                    }

                }
                bitrate = bitrateEstimate;
            }
        });
        // Passing the meter into the data source factory is what makes HLS segment downloads
        // produce bandwidth samples.
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(
                this, "com.fentevia.thesurfnetwork", bandwidthMeter);
        return new HlsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(uri);
    }

    private void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            // Cleared so startPlayer and pausePlayer skip it and onResume knows to build a new
            // player.
            exoPlayer = null;
        }
    }

    private void pausePlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.getPlaybackState();
        }
    }

    private void startPlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.getPlaybackState();
        }
    }

    @Override
    public void startPlayer(Watch watch, boolean startOver) {

    }

    private void getNowPlaying(Live live) {

        // Current Unix time in seconds.
        long current_timestamp = System.currentTimeMillis()/1000;

        // local GMT offset in milliseconds, including daylight saving when it is in effect now
        int offset_millis = TimeZone.getDefault().getOffset(System.currentTimeMillis());

        Log.d("player stats","player stats GMT offset is "+TimeUnit.HOURS.convert(offset_millis, TimeUnit.MILLISECONDS) +" hours");

        // When the stream's server offset in hours differs from the device's offset, the server
        // offset in seconds is added to the timestamp.
        if(live.getServerOffsetHours() != TimeUnit.HOURS.convert(offset_millis, TimeUnit.MILLISECONDS)) {
            current_timestamp += live.getServerOffsetSeconds();
        }

        Log.d("player stats","player stats current_timestamp: "+current_timestamp);

        // Seconds since the stream started, less 10: started at 1000000, now 1000130, gives 120.
        long elapsed_time  = current_timestamp - (live.getStartTimestampMs()/1000) - 10;

        Log.d("player stats","player stats elapsed_time 180: "+elapsed_time);

        // the stream loops, so map the elapsed time back into a single stream duration
        if(elapsed_time > live.getStreamDuration()){
            // Number of whole loops already played: with a 3600-second stream and 7500 elapsed
            // this is 2, leaving 7500 - 7200 = 300. An elapsed time equal to the duration is not
            // reduced.
            double offset = Math.floor(elapsed_time/live.getStreamDuration());

            Log.d("player stats","player stats offset : "+offset);


            if(offset >= 1.0)
                elapsed_time = (long) (elapsed_time - (live.getStreamDuration() * offset));
            else
                elapsed_time = elapsed_time - live.getStreamDuration();

        }
        Log.d("player stats","player stats elapsed_time : "+elapsed_time);

        current_position = elapsed_time - live.getNowPlaying().getStartTime();
        Log.d("player stats","player stats current_position : "+current_position);

        boolean send_beacon = false;

        // An item matches when the elapsed time lies within its start and end, both inclusive. The
        // loop does not stop at the first match, so with overlapping items each match with a
        // different clip id triggers a call and the last one stays current.
        if(live.getNowPlaying().getItems() != null && live.getNowPlaying().getItems().size() > 0){
            for(Item item : live.getNowPlaying().getItems()){
                if(elapsed_time >= item.getStartTime() && elapsed_time <= item.getEndTime()){
                    if(!current_item_clip_id.equals(item.getClipId())){
                        Log.d("player stats","player stats getClipId : "+item.getClipId());
                        current_item_clip_id = item.getClipId();
                        current_item = item;

                        // Marks that the beacon will be sent by changeNowPlayingData once the
                        // presenter returns data for this product.
                        send_beacon = true;
                        detailsPresenter.callNowPlayingApi(item.getProductId());
                        Log.d("player stats","player stats getProductId : "+item.getProductId());
                    }
                }

            }

        }

        // With no clip change this tick, reports progress with the stored now-playing data;
        // sendBeacon returns early while that data is still null.
        if(!send_beacon)
            sendBeacon(nowPlayingResponse);

    }


    /**
     * Presenter callback: stores the response for later ticks and reports progress for the newly
     * entered item.
     */
    @Override
    public void changeNowPlayingData(NowPlayingResponse nowPlayingResponse) {
        this.nowPlayingResponse = nowPlayingResponse;
        sendBeacon(nowPlayingResponse);
    }

    @Override
    public void ratingsSaved(RatingsResponse ratingsResponse) {

    }

    @Override
    public void setEntitlement(Entitlement entitlement) {

    }

    @Override
    public void showWatchlistStatus(RecordWatchlistStatus recordWatchlistStatus) {

    }

    private void sendBeacon(NowPlayingResponse nowPlayingResponse) {

        // nothing to report until an item and its now-playing data are known
        if (nowPlayingResponse == null || current_item == null)
            return;

        // Holds the latest meter estimate; the same value fills two beacon arguments.
        long bit_rate = this.bitrate;

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max_volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Music volume as a percentage using integer division: 7 of 15 gives 46; only a volume of
        // zero counts as muted.
        int volume_level = (volume * 100) / max_volume;
        boolean is_muted = (volume_level == 0);
        // Reports a track progress event with the item's duration, the position, bandwidth, volume
        // and screen size, plus ids from the Live object, the now-playing response and the current
        // item.
        detailsPresenter.sendBeacon("track","progress", current_item.getDuration(),current_position,bit_rate,averageBandwidth, "", this.bitrate ,true,volume_level,is_muted,false,"native",true,screenSize,live.getSiteId(),live.getPlayerId(),nowPlayingResponse.getViewId(),live.getCustId(),nowPlayingResponse.getOrderId(),current_item.getProductId(),live.getCdn(),live.getLiveId());

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setDetailsData(Details detailsData, RecordWatchlistStatus recordWatchlistStatus, Entitlement entitlement) {

    }

    @Override
    public void showError(String message) {

    }
}
