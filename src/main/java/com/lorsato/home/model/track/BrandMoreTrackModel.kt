package com.lorsato.home.model.track

// 点击品牌更多埋点
class BrandMoreTrackModel {
}
