# Builds the app and runs its tests.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
mkdir -p target/gen
c=node_modules/@capacitor/android/capacitor/src/main
a="-S $c/res -A $c/assets"
for f in target/lib/*.aar; do
    d=target/$(basename $f)
    unzip -qo $f -d $d
    unzip -qo $d/classes.jar -d target/classes
    [ -d $d/res ] && a="$a -S $d/res"
    p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/*.aar/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $a \
    -I target/lib/android-all-*.jar -J target/gen --custom-package com.getcapacitor.android \
    --extra-packages ${p#:} -F target/app.ap_
javac -d target/classes -cp "target/classes:target/lib/*" $(find $c/java target/gen -name '*.java')
mvn test
