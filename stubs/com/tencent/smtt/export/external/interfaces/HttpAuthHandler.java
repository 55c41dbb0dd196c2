// Stand-in for the Tencent X5 kernel.
package com.tencent.smtt.export.external.interfaces;

public interface HttpAuthHandler {

    boolean useHttpAuthUsernamePassword();
}
