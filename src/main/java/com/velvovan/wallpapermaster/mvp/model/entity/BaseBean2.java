package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * Envelope of the dubbing endpoints, which carry their payload under {@code list}.
 */
public class BaseBean2<T> {

    private T list;

    public T getList() {
        return list;
    }
}
