package com.zenderix.freewatchtube.Activities;

import v4.j_2;

public final class NoOpAdListener extends v4.c_2 {
    public NoOpAdListener() {
    }

    @Override
    public final void b(j_2 loadAdError) {
    }
}
