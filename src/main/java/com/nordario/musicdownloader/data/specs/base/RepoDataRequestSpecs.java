/*
 * Adds a query hook to RequestSpecs: subclasses build their result of type T from the Realm passed
 * to itemSpec.
 */
package com.nordario.musicdownloader.data.specs.base;

import io.realm.Realm;

public abstract class RepoDataRequestSpecs<T> extends RequestSpecs {

    public RepoDataRequestSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    public abstract T itemSpec(Realm realm);
}
