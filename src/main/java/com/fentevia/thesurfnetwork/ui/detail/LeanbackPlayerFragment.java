/*
 * Plays an HLS stream inside a leanback video fragment, choosing between a trailer URL and a Watch
 * manifest from the activity's intent; a null trailerUrl selects watch mode everywhere. onCreate
 * injects and binds the presenter, builds the ExoPlayer, wraps it in a LeanbackPlayerAdapter and a
 * transport glue hosted by this fragment, takes audio focus and prepares the source. In watch mode
 * a 10-second RxJava timer, held in disposableBeacon, is started by onResume and by the player's
 * isPlaying listener and stopped by onPause. Each tick runs sendBeacon, which reads the player
 * position together with the bitrate and averageBandwidth fields that the bandwidth meter listener
 * keeps updating.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.leanback.app.VideoSupportFragment;
import androidx.leanback.app.VideoSupportFragmentGlueHost;
import androidx.leanback.media.PlaybackTransportControlGlue;
import androidx.leanback.widget.PlaybackSeekDataProvider;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.leanback.LeanbackPlayerAdapter;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.data.model.Entitlement;
import com.fentevia.thesurfnetwork.data.model.RatingsResponse;
import com.fentevia.thesurfnetwork.data.model.details.Details;
import com.fentevia.thesurfnetwork.data.model.live.NowPlayingResponse;
import com.fentevia.thesurfnetwork.data.model.watch.Watch;
import com.fentevia.thesurfnetwork.data.model.watchlist.RecordWatchlistStatus;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Fragment that plays a trailer or a watch stream with a leanback player and sends progress beacons while playing.
 */

public class LeanbackPlayerFragment extends VideoSupportFragment implements DetailsView, LeanbackPlayerActivity.OnBackPressedListener {

    public static final String TAG = "VideoPlayerFragment";

    /**
     * Created in onCreate around the ExoPlayer adapter; title, seeking, play and pause all go
     * through this glue rather than the player directly.
     */
    private PlaybackTransportControlGlue<LeanbackPlayerAdapter> playbackTransportControlGlue;
    private final VideoSupportFragmentGlueHost videoFragmentGlueHost = new VideoSupportFragmentGlueHost(this);
    /**
     * The same listener instance is passed to requestAudioFocus and to abandonAudioFocus, since
     * AudioManager matches the abandon call to the request by its listener.
     */
    private AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        // do nothing
    };
    /**
     * Null means watch mode; onCreate, onResume, onBackPressed and the isPlaying listener all
     * branch on this.
     */
    String trailerUrl;
    String title;
    /**
     * Set from the intent only in watch mode; sendBeacon reads its ids and CDN on every tick.
     */
    Watch watch;
    @Inject
    DetailsPresenter detailsPresenter;
    /**
     * Rebuilt by each buildMediaSource call and attached to that source's data source factory.
     */
    DefaultBandwidthMeter bandwidthMeter;
    /**
     * Kilobytes per second from the latest usable sample; stays 0 until a sample with at least
     * 1024 bytes arrives.
     */
    double averageBandwidth = 0;
    /**
     * The meter's latest bitrate estimate in bits per second, overwritten on every sample.
     */
    long bitrate;
    /**
     * At most one beacon timer runs at a time, because each place that starts one disposes the
     * previous one first.
     */
    private Disposable disposableBeacon;
    /**
     * Width and height in pixels joined by "x", for example 1920x1080, filled in onCreate.
     */
    String screenSize = "";

    @Override
    public void onViewCreated(View v, Bundle b) {
        v.setBackgroundColor(Color.BLACK);
        super.onViewCreated(v, b);
        // The activity must be a LeanbackPlayerActivity, otherwise the cast throws; it then routes
        // back presses to onBackPressed.
        Objects.requireNonNull(getActivity());
        ((LeanbackPlayerActivity) getActivity()).setOnBackPressedListener(this);
    }

    private ExoPlayer exoPlayer;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        Log.d(TAG, "onCreate : VideoPlayerFragment");
        // Fills detailsPresenter, which the bind call below needs, so injection has to come first.
        AndroidSupportInjection.inject(this);

        super.onCreate(savedInstanceState);
        detailsPresenter.bind(this);
        setBackgroundType(BG_DARK);
        // Must run before the adapter below is built, since the adapter wraps the exoPlayer
        // created here.
        initializePlayer();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenSize = size.x + "x" + size.y;

        // The third argument is the adapter's update period in milliseconds, so progress reaches
        // the controls about every 16 ms.
        final LeanbackPlayerAdapter leanbackPlayerAdapter = new LeanbackPlayerAdapter(getActivity(), exoPlayer, 16);
        playbackTransportControlGlue = new PlaybackTransportControlGlue<>(getActivity(), leanbackPlayerAdapter);
        playbackTransportControlGlue.setHost(videoFragmentGlueHost);

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        if (audioManager != null) {
            // A refused focus request is only logged; playback still goes ahead.
            int result = audioManager.requestAudioFocus(this.onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.w("VideoPlayerFragment", "trailerDetails player cannot obtain audio focus!");
            }
        }

        Objects.requireNonNull(getActivity());
        Intent intent = getActivity().getIntent();
        this.trailerUrl = intent.getStringExtra("TRAILER_URL");
        this.title = intent.getStringExtra("TITLE");

        if (null == trailerUrl) {
            this.watch = (Watch) intent.getSerializableExtra("WATCH");
            // Defaults to true when the extra is absent, so playback resumes only when the caller
            // explicitly passes false.
            boolean startOver = intent.getBooleanExtra("STARTOVER", true);
            setUpVideoPlayer(this.watch.getManifest(), watch.getTitle());
            if (!startOver && watch.getResumePosition() > 0) {
                // The resume position is in seconds and seekTo takes milliseconds, so 90 becomes
                // 90000.
                playbackTransportControlGlue.seekTo(watch.getResumePosition() * 1000);
            }
            //Setting this to true so it can be refreshed
            Constants.REFRESH_HOME_PAGE = true;
            Constants.REFRESH_DETAILS_PAGE = true;
        } else {
            setUpVideoPlayer(this.trailerUrl, this.title);
        }
        // Starts playback once the prepared source is ready instead of at once.
        playbackTransportControlGlue.playWhenPrepared();
    }

    @Override
    public void onResume() {
        // Keeps the display awake while the fragment is in front.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        detailsPresenter.bind(this);
        if (null == trailerUrl) {
            if (this.disposableBeacon != null && !this.disposableBeacon.isDisposed()) {
                this.disposableBeacon.dispose();
            }
            // The first tick comes 10 s after subscribing and then every 10 s; ticks are observed
            // on the main thread because sendBeacon reads the player, which is used from that
            // thread.
            this.disposableBeacon = Observable.interval(10L, 10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> sendBeacon(),
                            this::onBeaconTimerError);

        }
        if (playbackTransportControlGlue != null) {
            playbackTransportControlGlue.play();
        }
        // Called after the glue is told to play.
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops beacons while the fragment is in the background; onResume starts a fresh timer.
        if (this.disposableBeacon != null && !this.disposableBeacon.isDisposed()) {
            this.disposableBeacon.dispose();
        }
        if (playbackTransportControlGlue != null) {
            playbackTransportControlGlue.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player goes with the screen, so its codecs, threads and listeners are freed, and the
        // audio focus taken in onCreate is given back.
        exoPlayer.release();
        ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(onAudioFocusChangeListener);
    }

    @Override
    public void onBackPressed() {
        // Sends one last progress beacon for the watch stream before the activity is closed.
        if (null == trailerUrl) {
            sendBeacon();
        }
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * Passes the timer's error message on to the view's showError callback.
     */
    private void onBeaconTimerError(Throwable e) {
        showError(e.getMessage());
    }

    private void sendBeacon() {
        // ExoPlayer reports C.TIME_UNSET while the duration is unknown, which converts to a large
        // negative number of seconds.
        long duration = TimeUnit.MILLISECONDS.toSeconds(exoPlayer.getDuration());
        long position = TimeUnit.MILLISECONDS.toSeconds(exoPlayer.getCurrentPosition());

        String type = "track";
        String event = "progress";
        long currentBitrate = bitrate;

        AudioManager audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Integer percent of the music stream's maximum, truncated: 7 of 15 gives 700 / 15 = 46.
        int volume = (audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100) / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        boolean muted = volume == 0;

        // Only reached in watch mode, as each caller checks that trailerUrl is null first, so
        // watch is set here.
        this.detailsPresenter.sendBeacon(type,
                event,
                duration,
                position,
                currentBitrate,
                averageBandwidth,
                "",
                bitrate,
                true,
                volume,
                muted,
                false,
                "native",
                true,
                screenSize,
                watch.getSiteId(),
                watch.getPlayerId(),
                watch.getViewId(),
                watch.getCustId(),
                watch.getOrderId(),
                watch.getProductId(),
                watch.getCdn(),
                "");
    }

    private void initializePlayer() {
        // Built with the application context, so the player does not hold on to the activity.
        exoPlayer = new SimpleExoPlayer.Builder(getActivity().getApplicationContext()).build();
        // Only onIsPlayingChanged has a body; the other callbacks are empty.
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
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }

            // The beacon timer of a watch stream follows the playing state. It restarts when
            // playback starts and stops on pause or buffering, disposing any earlier timer just as
            // onResume does. A trailer has no Watch to report, so it gets no timer.
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying && null == trailerUrl) {
                    if (disposableBeacon != null && !disposableBeacon.isDisposed()) {
                        disposableBeacon.dispose();
                    }
                    disposableBeacon = Observable.interval(10L, 10L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> sendBeacon(),
                                    LeanbackPlayerFragment.this::onBeaconTimerError);

                } else {
                    if (disposableBeacon != null && !disposableBeacon.isDisposed()) {
                        disposableBeacon.dispose();
                    }
                }
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }
        });
    }

    private MediaSource buildMediaSource(Uri uri) {
        // Created on the calling thread's looper, the main thread when called from onCreate, so
        // bandwidth samples and the fields they write arrive there.
        Handler handler = new Handler();
        bandwidthMeter = new DefaultBandwidthMeter.Builder(getActivity()).build();
        bandwidthMeter.addEventListener(handler, new BandwidthMeter.EventListener() {
            @Override
            public void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate) {
                // Averages are kilobytes per second, so 2500 ms and 512000 bytes give
                // 500 / 2.5 = 200.0.
                if (elapsedMs != 0 && bytes != 0) {
                    // Integer division truncates, so under 1024 bytes gives 0 and the previous
                    // average is kept.
                    long kilobytes = bytes / 1024;
                    double downloadTimeSeconds = (double) elapsedMs / 1000;
                    if (downloadTimeSeconds != 0 && kilobytes != 0) {
                        averageBandwidth = (kilobytes / downloadTimeSeconds);
                    }
                }
                // Updated on every sample, even when the average above is left unchanged.
                LeanbackPlayerFragment.this.bitrate = bitrateEstimate;
            }
        });

        // The meter is passed in as the transfer listener, which is how downloads produce
        // bandwidth samples; the second argument is the user agent string.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getActivity(),
                "com.fentevia.thesurfnetwork",
                bandwidthMeter);

        // Every URL, trailer or watch manifest, is treated as an HLS playlist.
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    public void setUpVideoPlayer(final String watchUrl, final String title) {
        playbackTransportControlGlue.setTitle(title);

        MediaSource mediaSource = buildMediaSource(Uri.parse(watchUrl));
        // Loading starts here; playback itself begins with playWhenPrepared in onCreate.
        exoPlayer.prepare(mediaSource);

        playbackTransportControlGlue.setSeekProvider(new PlaybackSeekDataProvider());
        // Switches from the dark background set in onCreate once a source is loaded.
        setBackgroundType(BG_LIGHT);
    }

    @Override
    public void startPlayer(Watch watch, boolean startOver) {

    }

    @Override
    public void changeNowPlayingData(NowPlayingResponse nowPlayingResponse) {

    }

    @Override
    public void setEntitlement(Entitlement ent) {

    }

    @Override
    public void setDetailsData(Details detailsData, RecordWatchlistStatus rec, Entitlement ent) {

    }

    @Override
    public void showWatchlistStatus(RecordWatchlistStatus watchlistStatus) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void ratingsSaved(RatingsResponse ratingsResponse) {

    }
}
