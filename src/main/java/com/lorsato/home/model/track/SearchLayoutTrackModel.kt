package com.lorsato.home.model.track

// 搜索框的埋点
class SearchLayoutTrackModel
