// Stand-in for MVPArms (not served): hands out Retrofit service instances.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
