/*
 * Copies the reported content's id, another id and report type from the launching Intent into a
 * WorksReportActivity during ARouter injection.
 */
package com.norberex.home.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorksReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorksReportActivity substitute = (WorksReportActivity)target;
    // The field's current value is passed as the default, so content_id keeps -1 when the extra is
    // absent.
    substitute.content_id = substitute.getIntent().getIntExtra("key_content_id", substitute.content_id);
    substitute.another_id = substitute.getIntent().getStringExtra("key_news_another_id");
    // Likewise, type stays at its field default of 1 when no report type is passed.
    substitute.type = substitute.getIntent().getIntExtra("key_report_type", substitute.type);
  }
}
