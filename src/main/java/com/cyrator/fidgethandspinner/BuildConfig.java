package com.cyrator.fidgethandspinner;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
