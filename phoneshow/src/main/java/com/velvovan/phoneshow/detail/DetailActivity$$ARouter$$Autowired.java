/*
 * Fills DetailActivity fields from its launching Intent when ARouter injects into it. inject casts
 * the target and copies the "video_path" string extra into videoPath.
 */
package com.velvovan.phoneshow.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailActivity$$ARouter$$Autowired implements ISyringe{
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DetailActivity substitute = (DetailActivity)target;
        // A missing extra sets videoPath to null, overwriting its initial value.
        substitute.videoPath = substitute.getIntent().getStringExtra("video_path");
    }
}
