package english.grammar.four;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "english.grammar.four";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1094;
  public static final String VERSION_NAME = "111.3";
}
