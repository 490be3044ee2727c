package com.norberex.edit.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills EditArticleActivity fields from its Intent; missing extras leave the current values in
 * place.
 */
public class EditArticleActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    EditArticleActivity substitute = (EditArticleActivity)target;
    substitute.submitFromDraft = substitute.getIntent().getBooleanExtra("key_edit_submit_from_draft", substitute.submitFromDraft);
    substitute.updatePosition = substitute.getIntent().getIntExtra("key_update_position", substitute.updatePosition);
  }
}
