/*
 * Class with no state or members; an instance carries only its type.
 */
package com.lorsato.main.model.track

class GoToLoginTrackModel
