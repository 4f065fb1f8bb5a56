package com.torbetix.data.model.credits;

import java.io.Serializable;

public class Cast implements Serializable {
}
