package app.launcher;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the video of a feature-introduction sheet (DialogAction kind 2, dialog_sheet_simple_video): the raw
 * resource {@link #video} plays looped in the sheet's frame; a tap on it runs {@link #callback} (the sheet's
 * learn-more step, DialogCallback kind 1).
 */
public final class VideoContent extends LambdaBase implements SuspendFunction22 {
    public final Function1 callback;
    public final int video;
    public final AppContext dialog;
    public final int kind;

    public VideoContent(Function1 callback, int video, AppContext dialog, int kind) {
        super(2);
        this.callback = callback;
        this.video = video;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object content) {
        FrameLayout frame = (FrameLayout) content;
        VideoView videoView = new VideoView(frame.getContext());
        videoView.setVideoURI(Uri.parse("android.resource://" + frame.getContext().getPackageName() + "/" + this.video));
        videoView.setOnPreparedListener(player -> {
            player.setLooping(true);
            videoView.start();
        });
        videoView.setOnClickListener((View view) -> this.callback.invoke(view));
        frame.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return Unit.INSTANCE;
    }
}
