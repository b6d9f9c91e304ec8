package com.britetro.reviptv;

public class QuickPlayerApp extends android.app.Application {}
