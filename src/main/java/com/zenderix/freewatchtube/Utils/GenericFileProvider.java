/*
 * Empty FileProvider subclass; all behavior comes from the androidx FileProvider.
 */
package com.zenderix.freewatchtube.Utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
