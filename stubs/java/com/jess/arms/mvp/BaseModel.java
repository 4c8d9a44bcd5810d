// Stand-in for MVPArms (not served): base model that reaches the Retrofit services through the repository manager.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        // The repository manager is shared by the whole application; there is nothing of the base
        // to release. Subclasses release their own resources.
    }
}
