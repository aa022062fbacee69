// Stand-in for the Tencent X5 (TBS) SDK's WebResourceError.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
}
