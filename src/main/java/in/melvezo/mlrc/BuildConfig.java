package in.melvezo.mlrc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
