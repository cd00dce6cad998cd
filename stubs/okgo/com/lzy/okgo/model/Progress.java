// Stands in for OkGo 3.0.4 com.lzy.okgo.model.Progress: the type of the progress callbacks (the app reads nothing from it).
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
}
