// Stands in for RxFFmpeg's io.microshow.rxffmpeg.RxFFmpegCommandList: collects the arguments of an ffmpeg command.
package io.microshow.rxffmpeg;

import java.util.ArrayList;
import java.util.List;

public class RxFFmpegCommandList {
    private final List<String> args = new ArrayList<>();

    public RxFFmpegCommandList append(String arg) {
        args.add(arg);
        return this;
    }

    public String[] build() {
        return args.toArray(new String[0]);
    }
}
