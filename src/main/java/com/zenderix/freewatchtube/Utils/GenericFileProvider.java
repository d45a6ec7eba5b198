package com.zenderix.freewatchtube.Utils;

import c0.f_2;

/**
 * Declares nothing of its own; all behaviour is inherited unchanged.
 */
public class GenericFileProvider extends f_2 {
}
