package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the phoneshow module, written by hand in the form arouter-compiler gives it (like
 * DetailActivity$$ARouter$$Autowired): ARouter.init finds it by its package and loads the groups.
 */
public class ARouter$$Root$$phoneshow implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("cookbook", ARouter$$Group$$cookbook.class);
    }
}
