/*
 * Registers the one route of the "cookbook" group, mapping the path /cookbook/DetailActivity to
 * the DetailActivity activity, so that ARouter can open that screen by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvovan.phoneshow.detail.DetailActivity;

import java.util.Map;

/** Route group "cookbook" of the phoneshow module (see ARouter$$Root$$phoneshow). */
public class ARouter$$Group$$cookbook implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // In RouteMeta.build's order, null means the route declares no parameter types, -1 is its
        // priority and Integer.MIN_VALUE its extra flags.
        atlas.put("/cookbook/DetailActivity", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class,
                "/cookbook/DetailActivity", "cookbook", null, -1, Integer.MIN_VALUE));
    }
}
