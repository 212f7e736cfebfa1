SHELL = /bin/bash
FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
R_PATH = com/dalrevio/TransparentCMaddons/R.java

all: target/resources.ap_ target/classes

target/resources.ap_: src/main/AndroidManifest.xml $(shell find src/main/res -type f)
	mkdir -p target
	aapt package -f -m -J target -M src/main/AndroidManifest.xml -S src/main/res -I $(FRAMEWORK) -F $@

target/classes: $(shell find src/main/java -name '*.java')
	mkdir -p $@
	javac -d $@ $^
	touch $@

ids = grep -o '[A-Za-z0-9_]*=0x[0-9a-f]*' $(1) | sort

test: all
	@diff <($(call ids,target/$(R_PATH))) <($(call ids,src/main/java/$(R_PATH))) \
		&& echo '1 passed, 0 failed' || { echo '0 passed, 1 failed'; exit 1; }

.PHONY: all test
