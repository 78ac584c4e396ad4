package sdk.info;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DefaultSdkInfo implements SdkInfo {
    public static final DefaultSdkInfo instance = new DefaultSdkInfo();

    @Override
    public String getCode() {
        return "426";
    }

    @Override
    public String getFirstId() {
        return "YOUR_FIRST_ID";
    }

    @Override
    public String getSecondId() {
        return "YOUR_SECOND_ID";
    }

    @Override
    public String getVersion() {
        return "7";
    }

    @Override
    public String getTimestamp() {
        // Whole seconds since the epoch and the remaining milliseconds, joined by a dot
        long milliseconds = System.currentTimeMillis();
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
        long rest = milliseconds - TimeUnit.SECONDS.toMillis(seconds);
        // The millisecond part is zero-padded to three digits: 12005 ms gives "12.005"
        return seconds + "." + String.format(Locale.ROOT, "%03d", rest);
    }
}
