package com.alnolor.base;

/**
 * Each constant is a compile-time int, so callers inline the number. A value edited here only
 * reaches classes recompiled against it.
 */
public final class R$dimen {
  public static final int mbridge_video_common_alertview_bg_padding = 2131166200;
  
  public static final int mbridge_video_common_alertview_button_height = 2131166201;
  
  public static final int mbridge_video_common_alertview_button_margintop = 2131166202;
  
  public static final int mbridge_video_common_alertview_button_radius = 2131166203;
  
  public static final int mbridge_video_common_alertview_button_textsize = 2131166204;
  
  public static final int mbridge_video_common_alertview_button_width = 2131166205;
  
  public static final int mbridge_video_common_alertview_content_margintop = 2131166206;
  
  public static final int mbridge_video_common_alertview_content_size = 2131166207;
  
  public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131166208;
  
  public static final int mbridge_video_common_alertview_contentview_minwidth = 2131166209;
  
  public static final int mbridge_video_common_alertview_title_size = 2131166210;
  
  /**
   * These three sit outside the consecutive run from 2131166200 to 2131166210 above. Like the
   * rest, each must match the dimen entry in the packaged resource table.
   */
  public static final int dimenResIdFirst = 2131165975;
  
  public static final int dimenResIdSecond = 2131165976;
  
  public static final int dimenResIdThird = 2131166508;
  
  private R$dimen() {}
}
