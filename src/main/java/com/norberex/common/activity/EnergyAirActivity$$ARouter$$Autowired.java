/*
 * Copies the launch extras into EnergyAirActivity's fields. When ARouter's SerializationService is
 * available, the 'key_common_air_energy' string is parsed into a RespAirEnergy.
 * 'first_gain_energy' is read as a boolean whose default is the field's current value, so a
 * missing extra leaves it unchanged.
 */
package com.norberex.common.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespAirEnergy;

public class EnergyAirActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnergyAirActivity substitute = (EnergyAirActivity)target;
    if (serializationService != null) {
      substitute.airEnergy = (RespAirEnergy) serializationService.parseObject(substitute.getIntent().getStringExtra("key_common_air_energy"), new TypeWrapper<RespAirEnergy>(){}.getType());
    }
    substitute.firstGainEnergy = substitute.getIntent().getBooleanExtra("first_gain_energy", substitute.firstGainEnergy);
  }
}
