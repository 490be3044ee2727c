/*
 * Fills a WorksReportActivity's contentId, newsAnotherId and reportType from its launch Intent.
 * The int extras keep their field initializers (-1 and 1) when absent, while a missing
 * newsAnotherId extra replaces the empty-string default with null.
 */
package com.norberex.home.content.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorksReportActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorksReportActivity substitute = (WorksReportActivity)target;
    substitute.contentId = substitute.getIntent().getIntExtra("key_content_id", substitute.contentId);
    substitute.newsAnotherId = substitute.getIntent().getStringExtra("key_news_another_id");
    substitute.reportType = substitute.getIntent().getIntExtra("key_report_type", substitute.reportType);
  }
}
